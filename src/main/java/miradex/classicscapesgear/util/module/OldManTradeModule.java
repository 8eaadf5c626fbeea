/*
 * Holds a fixed table of trade listings per NPC profession and fills an OldManEntity's offer list
 * from it. The table is built once at class load. updateTrades reads the entity's profession from
 * its NPC data and picks a random subset of that profession's listings, or all of them when there
 * are too few. It then appends each chosen listing's method_53881 result to the entity's offers.
 */
package miradex.classicscapesgear.util.module;

import miradex.classicscapesgear.entity.custom.OldManEntity;
import miradex.classicscapesgear.items.ModItems;
import miradex.classicscapesgear.util.npcdata.NPCProfession;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_9306;

public class OldManTradeModule {
    /**
     * method_654 applies the lambda to the new HashMap and returns it, so the table starts with
     * one key, OldManProfessionModule.DEFAULT, mapped to 28 listings. Each listing is built from a
     * class_9306 of DARK_COIN and a single-count stack of one gear item, with identical trailing
     * arguments. No other profession is put in the table here.
     */
    public static final Map<NPCProfession, class_1914[]> TRADES_BY_PROFESSION = class_156.method_654(Maps.newHashMap(), map -> map.put(OldManProfessionModule.DEFAULT, new class_1914[]{
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.PALADIN_HELMET, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.PALADIN_CHESTPLATE, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.PALADIN_LEGGINGS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.PALADIN_BOOTS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.FIRE_MAGE_HELMET, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.FIRE_MAGE_CHESTPLATE, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.FIRE_MAGE_LEGGINGS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.FIRE_MAGE_BOOTS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ARCHER_HELMET, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ARCHER_CHESTPLATE, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ARCHER_LEGGINGS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ARCHER_BOOTS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ASSASSIN_HELMET, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ASSASSIN_CHESTPLATE, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ASSASSIN_LEGGINGS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ASSASSIN_BOOTS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ICE_MAGE_HELMET, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ICE_MAGE_CHESTPLATE, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ICE_MAGE_LEGGINGS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ICE_MAGE_BOOTS, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ASSASSIN_DAGGER, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.PALADIN_SWORD, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.PALADIN_SHIELD, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.FIRE_STAFF, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.WARRIOR_AXE, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ICE_STAFF, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.ARCHER_BOW, 1), 8, 16, 0.0f
            ),
            new class_1914(
                    new class_9306(ModItems.DARK_COIN), new class_1799(ModItems.FLESH_GLAIVE, 1), 8, 16, 0.0f
            )
    }));

    public static void updateTrades(OldManEntity npcEntity) {
        // A profession with no table, or with an empty one, leaves the entity's offers untouched.
        class_1914[] itemListings = TRADES_BY_PROFESSION.get(npcEntity.getNPCData().getProfession());
        if (itemListings == null || itemListings.length == 0) {
            return;
        }
        // DEFAULT gets 10 offers and every other profession gets 4, although only DEFAULT is given
        // listings in this class.
        int numOffers = npcEntity.getNPCData().getProfession() == OldManProfessionModule.DEFAULT ? 10 : 4;
        HashSet<Integer> chosenIndices = Sets.newHashSet();
        // With 28 listings and 10 offers, indices in [0, 28) are drawn until 10 distinct ones are
        // held, and repeated draws are absorbed by the set. The loop ends because more distinct
        // indices exist than are needed. Without the length check, asking for more offers than
        // there are listings would never finish.
        if (itemListings.length > numOffers) {
            while (chosenIndices.size() < numOffers) {
                chosenIndices.add(npcEntity.method_59922().method_43048(itemListings.length));
            }
        } else {
            // When there are no more listings than the offer count, every listing is offered once,
            // with no random draw.
            for (int i = 0; i < itemListings.length; i++) {
                chosenIndices.add(i);
            }
        }

        // Iteration follows the HashSet's order, not the order in which indices were drawn or
        // listed.
        for (Integer index : chosenIndices) {
            class_1914 itemListing = itemListings[index];
            if (itemListing == null) continue;
            // Offers are appended to whatever method_8264 already holds. Nothing is cleared here,
            // so calling this again adds a further batch.
            npcEntity.method_8264().add(itemListing.method_53881());
        }
    }
}
