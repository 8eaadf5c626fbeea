/*
 * Starts the game once and checks what the entrypoints left behind: items and their creative tab
 * entries, armor materials, the old man entity with its attributes, data components, the
 * tracked-data serializer, the resource reload listener and the renderer. Finally it checks the
 * two default config files written to the config directory.
 */
package miradex.classicscapesgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import miradex.classicscapesgear.entity.ModEntities;
import miradex.classicscapesgear.items.ModArmorMaterials;
import miradex.classicscapesgear.items.ModItemGroups;
import miradex.classicscapesgear.items.ModItems;
import miradex.classicscapesgear.util.module.EntityDataSerializerModule;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2943;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/** What the main and client entrypoints register, and the config written on first start. */
class ModStartTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(true);
    }

    private static List<String> entries(class_5321<class_1761> group) {
        List<String> entries = new ArrayList<>();
        // Runs every listener of the group's modify-entries event with a collector, so the list
        // holds exactly what listeners add, as item id strings.
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(stack -> entries.add(stack.method_7909().toString()));
        return entries;
    }

    @Test
    void entrypointsRegisterItemsGroupsEntityAndListeners() throws Exception {
        List<String> items = new ArrayList<>();
        class_7923.field_41178.forEach(item -> items.add(item.toString()));
        // 35 = 24 armor pieces + 9 weapons + the dark coin + the spawn egg.
        assertEquals(35, items.stream().filter(id -> id.startsWith("classicscapesgear:")).count());
        assertEquals(24, entries(ModItemGroups.ARMOR).size());
        List<String> weapons = entries(ModItemGroups.WEAPON);
        assertEquals(9, weapons.size());
        assertTrue(weapons.containsAll(List.of("classicscapesgear:flesh_glaive", "classicscapesgear:marrow_reaper")));
        // Each vanilla group here receives exactly one mod item and nothing else.
        assertEquals(List.of("classicscapesgear:dark_coin"), entries(class_7706.field_41060));
        assertEquals(List.of("classicscapesgear:oldman_spawn_egg"), entries(class_7706.field_40205));
        assertNotNull(class_7923.field_44687.get(class_2960.method_60654("classicscapesgear:classicscapesgear_armor")));

        // The repair ingredients accept stacks of class_1802.field_8695 and field_8745
        // respectively.
        assertTrue(ModArmorMaterials.GOLD_ARMOR.comp_349().repairIngredient().get().test(new class_1799(class_1802.field_8695)));
        assertTrue(ModArmorMaterials.LEATHER_ARMOR.comp_349().repairIngredient().get().test(new class_1799(class_1802.field_8745)));
        // The gold material is registered under classicscapesgear:gold and is the same value as
        // GOLD_ARMOR holds.
        assertEquals(ModArmorMaterials.GOLD_ARMOR.comp_349(), class_7923.field_48976.get(class_2960.method_60654("classicscapesgear:gold")));

        assertEquals(ModEntities.OLDMAN, class_7923.field_41177.get(class_2960.method_60654("classicscapesgear:oldman")));
        class_5132 attributes = class_5135.get(ModEntities.OLDMAN);
        // The old man's registered default attributes have base values 20.0 and 0.125.
        assertEquals(20.0, attributes.getBaseValue(class_5134.field_23716));
        assertEquals(0.125, attributes.getBaseValue(class_5134.field_23719));
        // The started and shoot component types are registered under the mod namespace.
        assertNotNull(class_7923.field_49658.get(class_2960.method_60654("classicscapesgear:started")));
        assertNotNull(class_7923.field_49658.get(class_2960.method_60654("classicscapesgear:shoot")));
        // A non-negative id means class_2943 knows the NPC data serializer once the entrypoints
        // have run.
        assertTrue(class_2943.getId(EntityDataSerializerModule.NPC_DATA_SERIALIZER) >= 0);
        // Index 0 means the definitions loader is the first listener in that resource manager's
        // list.
        assertEquals(class_2960.method_60654("classicscapesgear:definitions_loader"),
                ResourceManagerHelper.get(class_3264.field_14190).getListeners().get(0).getFabricId());
        assertNotNull(EntityRendererRegistry.get(ModEntities.OLDMAN));

        // The default armors config is compared down to its tabs and newlines. The paladin helmet
        // defaults are armor 2.0 and toughness 0.5.
        String armors = Files.readString(TestGame.configDir().resolve("classicscapesgear-armors.json5"));
        assertTrue(armors.contains("\"paladinHelmetAttributes\": {\n\t\t\"minecraft:generic.armor\": 2.0,\n\t\t\"minecraft:generic.armor_toughness\": 0.5"), armors);
        String weaponsFile = Files.readString(TestGame.configDir().resolve("classicscapesgear-weapons.json5"));
        // The weapons config is written at the same start, holding the fireStuffAttributes key as
        // spelled there.
        assertTrue(weaponsFile.contains("\"fireStuffAttributes\""), weaponsFile);
        assertEquals(ModItems.DARK_COIN, class_7923.field_41178.get(class_2960.method_60654("classicscapesgear:dark_coin")));
    }
}
