/*
 * Builds and registers two item groups, each with a translated title and an icon taken from
 * ModItems, and exposes their registry keys for item registration. registerItemGroups only logs,
 * but calling it initializes the class, and that runs both registrations.
 */
package miradex.classicscapesgear.items;

import miradex.classicscapesgear.Classicscapesgear;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {
    /**
     * The icon is a supplier, so ModItems.PALADIN_HELMET is read only when the icon stack is
     * built, not while this field initializes.
     */
    public static final class_5321<class_1761> ARMOR = registerItemGroup("classicscapesgear_armor", () -> ModItems.PALADIN_HELMET);
    public static final class_5321<class_1761> WEAPON = registerItemGroup("classicscapesgear_weapon", () -> ModItems.ASSASSIN_DAGGER);

    public static class_5321<class_1761> registerItemGroup(String name, Supplier<class_1792> icon) {
        // The title key is "itemgroup.", then the mod id, then "." and the name; for ARMOR it ends
        // in ".classicscapesgear_armor".
        class_2561 title = class_2561.method_43471("itemgroup.%s.%s".formatted(Classicscapesgear.MOD_ID, name));
        class_1761 itemGroup = FabricItemGroup.builder().method_47320(() -> new class_1799(icon.get())).method_47321(title).method_47324();
        class_2378.method_39197(class_7923.field_44687, getRegistryKey(name), itemGroup);
        return getRegistryKey(name);
    }

    private static class_5321<class_1761> getRegistryKey(String name) {
        return class_5321.method_29179(class_7924.field_44688, Classicscapesgear.identifierOf(name));
    }

    public static void registerItemGroups(){
        Classicscapesgear.LOGGER.info("Registering Item Groups for " + Classicscapesgear.MOD_ID);
    }
}
