/*
 * Registers every item of the mod in class_7923.field_41178 as a static field and attaches each
 * one to a single item group through Fabric's entry-modification event. Six armor sets of four
 * pieces each differ only by class, material and class_8051 slot constant; paladin pieces use
 * GOLD_ARMOR and the rest use LEATHER_ARMOR. Weapons go to ModItemGroups.WEAPON, while the coin
 * and the spawn egg go to class_7706 groups. Fields initialize in declaration order when the class
 * first loads, which registerModItems triggers, so each item is registered once at that point.
 */
package miradex.classicscapesgear.items;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.entity.ModEntities;
import miradex.classicscapesgear.items.armor.custom.ArcherArmor;
import miradex.classicscapesgear.items.armor.custom.AssassinArmor;
import miradex.classicscapesgear.items.armor.custom.FireMageArmor;
import miradex.classicscapesgear.items.armor.custom.IceMageArmor;
import miradex.classicscapesgear.items.armor.custom.PaladinArmor;
import miradex.classicscapesgear.items.armor.custom.WarriorArmor;
import miradex.classicscapesgear.items.item.custom.ArcherBow;
import miradex.classicscapesgear.items.item.custom.AssassinDagger;
import miradex.classicscapesgear.items.item.custom.FireStaff;
import miradex.classicscapesgear.items.item.custom.FleshGlaive;
import miradex.classicscapesgear.items.item.custom.IceStaff;
import miradex.classicscapesgear.items.item.custom.PaladinShield;
import miradex.classicscapesgear.items.item.custom.PaladinSword;
import miradex.classicscapesgear.items.item.custom.WarriorAxe;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * Each initializer registers its item as it runs, so the registration calls happen top to bottom
 * in the order declared here.
 */
public class ModItems {
    /**
     * Reading ModItemGroups.ARMOR here initializes ModItemGroups if that has not happened yet; its
     * icons are suppliers, so the not-yet-assigned fields of this class are not read during that
     * step.
     */
    public static final class_1792 PALADIN_HELMET = registerItem("paladin_helmet", new PaladinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.GOLD_ARMOR, class_1738.class_8051.field_41934), ModItemGroups.ARMOR);
    /**
     * Within each set the slot constant follows the name: field_41934 for helmets, field_41935 for
     * chestplates, field_41936 for leggings and field_41937 for boots.
     */
    public static final class_1792 PALADIN_CHESTPLATE = registerItem("paladin_chestplate", new PaladinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.GOLD_ARMOR, class_1738.class_8051.field_41935), ModItemGroups.ARMOR);
    public static final class_1792 PALADIN_LEGGINGS = registerItem("paladin_leggings", new PaladinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.GOLD_ARMOR, class_1738.class_8051.field_41936), ModItemGroups.ARMOR);
    public static final class_1792 PALADIN_BOOTS = registerItem("paladin_boots", new PaladinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.GOLD_ARMOR, class_1738.class_8051.field_41937), ModItemGroups.ARMOR);
    /**
     * From here on every set uses LEATHER_ARMOR; only the four paladin pieces above use
     * GOLD_ARMOR.
     */
    public static final class_1792 FIRE_MAGE_HELMET = registerItem("fire_mage_helmet", new FireMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41934), ModItemGroups.ARMOR);
    public static final class_1792 FIRE_MAGE_CHESTPLATE = registerItem("fire_mage_chestplate", new FireMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41935), ModItemGroups.ARMOR);
    public static final class_1792 FIRE_MAGE_LEGGINGS = registerItem("fire_mage_leggings", new FireMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41936), ModItemGroups.ARMOR);
    public static final class_1792 FIRE_MAGE_BOOTS = registerItem("fire_mage_boots", new FireMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41937), ModItemGroups.ARMOR);
    public static final class_1792 ARCHER_HELMET = registerItem("archer_helmet", new ArcherArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41934), ModItemGroups.ARMOR);
    public static final class_1792 ARCHER_CHESTPLATE = registerItem("archer_chestplate", new ArcherArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41935), ModItemGroups.ARMOR);
    public static final class_1792 ARCHER_LEGGINGS = registerItem("archer_leggings", new ArcherArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41936), ModItemGroups.ARMOR);
    public static final class_1792 ARCHER_BOOTS = registerItem("archer_boots", new ArcherArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41937), ModItemGroups.ARMOR);
    public static final class_1792 ASSASSIN_HELMET = registerItem("assassin_helmet", new AssassinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41934), ModItemGroups.ARMOR);
    public static final class_1792 ASSASSIN_CHESTPLATE = registerItem("assassin_chestplate", new AssassinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41935), ModItemGroups.ARMOR);
    public static final class_1792 ASSASSIN_LEGGINGS = registerItem("assassin_leggings", new AssassinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41936), ModItemGroups.ARMOR);
    public static final class_1792 ASSASSIN_BOOTS = registerItem("assassin_boots", new AssassinArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41937), ModItemGroups.ARMOR);
    public static final class_1792 ICE_MAGE_HELMET = registerItem("ice_mage_helmet", new IceMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41934), ModItemGroups.ARMOR);
    public static final class_1792 ICE_MAGE_CHESTPLATE = registerItem("ice_mage_chestplate", new IceMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41935), ModItemGroups.ARMOR);
    public static final class_1792 ICE_MAGE_LEGGINGS = registerItem("ice_mage_leggings", new IceMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41936), ModItemGroups.ARMOR);
    public static final class_1792 ICE_MAGE_BOOTS = registerItem("ice_mage_boots", new IceMageArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41937), ModItemGroups.ARMOR);
    /**
     * The warrior set closes the armor block; a new set would take four entries like these, one
     * per class_8051 constant, each with its own id.
     */
    public static final class_1792 WARRIOR_HELMET = registerItem("warrior_helmet", new WarriorArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41934), ModItemGroups.ARMOR);
    public static final class_1792 WARRIOR_CHESTPLATE = registerItem("warrior_chestplate", new WarriorArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41935), ModItemGroups.ARMOR);
    public static final class_1792 WARRIOR_LEGGINGS = registerItem("warrior_leggings", new WarriorArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41936), ModItemGroups.ARMOR);
    public static final class_1792 WARRIOR_BOOTS = registerItem("warrior_boots", new WarriorArmor(new class_1792.class_1793().method_7889(1), ModArmorMaterials.LEATHER_ARMOR, class_1738.class_8051.field_41937), ModItemGroups.ARMOR);

    /**
     * ASSASSIN_DAGGER is also the WEAPON group's icon, which that group reads through a supplier
     * when the icon stack is built.
     */
    public static final class_1792 ASSASSIN_DAGGER = registerItem("assassin_dagger", new AssassinDagger(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);
    public static final class_1792 PALADIN_SWORD = registerItem("paladin_sword", new PaladinSword(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);
    /**
     * The shield is placed in the WEAPON group, not in ARMOR.
     */
    public static final class_1792 PALADIN_SHIELD = registerItem("paladin_shield", new PaladinShield(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);
    public static final class_1792 FIRE_STAFF = registerItem("fire_staff", new FireStaff(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);
    public static final class_1792 WARRIOR_AXE = registerItem("warrior_axe", new WarriorAxe(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);
    public static final class_1792 ICE_STAFF = registerItem("ice_staff", new IceStaff(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);
    /**
     * ARCHER_BOW is the only item whose settings also call method_7895, with 3600, on top of
     * method_7889(1).
     */
    public static final class_1792 ARCHER_BOW = registerItem("archer_bow", new ArcherBow(new class_1792.class_1793().method_7889(1).method_7895(3600)), ModItemGroups.WEAPON);
    /**
     * DARK_COIN is a plain class_1792 with default settings and no method_7889 call, and it goes
     * to the class_7706.field_41060 group rather than a mod group.
     */
    public static final class_1792 DARK_COIN = registerItem("dark_coin", new class_1792(new class_1792.class_1793()), class_7706.field_41060);

    public static final class_1792 FLESH_GLAIVE = registerItem("flesh_glaive", new FleshGlaive(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);
    /**
     * MARROW_REAPER is a second, separate FleshGlaive instance under its own id, so both ids share
     * behavior but not the object.
     */
    public static final class_1792 MARROW_REAPER = registerItem("marrow_reaper", new FleshGlaive(new class_1792.class_1793().method_7889(1)), ModItemGroups.WEAPON);

    /**
     * Reading ModEntities.OLDMAN initializes ModEntities if needed, so that entity type is already
     * assigned when this class_1826 is built with it.
     */
    public static final class_1792 OLDMAN_SPAWN_EGG = registerItem("oldman_spawn_egg", new class_1826(ModEntities.OLDMAN, 14725203, 5056556, new class_1792.class_1793()), class_7706.field_40205);


    /**
     * Registers under Classicscapesgear.identifierOf(name) first, then adds the item to the group
     * only when one is given; a null group leaves the item registered but in no group. The generic
     * T hands back the same object with its concrete type.
     */
    private static <T extends class_1792> T registerItem(String name, T item, @Nullable class_5321<class_1761> itemGroups) {
        class_2378.method_10230(class_7923.field_41178, Classicscapesgear.identifierOf(name), item);
        if(itemGroups != null) {
            addToItemGroups(item, itemGroups);
        }
        return item;
    }

    /**
     * Nothing is added now: a listener is registered on the group's event and adds a new stack of
     * the item whenever Fabric fires that event. Each call registers one more listener.
     */
    public static void addToItemGroups(class_1792 item, class_5321<class_1761> itemGroups) {
        ItemGroupEvents.modifyEntriesEvent(itemGroups).register(entries -> entries.method_45420(new class_1799(item)));
    }

    /**
     * The body only logs; calling it touches this class and so runs every registration above, in
     * declaration order, unless something earlier already has.
     */
    public static void registerModItems() {
        Classicscapesgear.LOGGER.info("Registering Mod Items for " + Classicscapesgear.MOD_ID);
    }
}
