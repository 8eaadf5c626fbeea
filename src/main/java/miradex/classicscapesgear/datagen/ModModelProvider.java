/*
 * Writes item models during data generation. Each of the 24 armor pieces in the six sets is passed
 * with the same template, class_4943.field_22938. The spawn egg instead gets a model built in
 * place whose parent is item/template_spawn_egg. Every item here is read from ModItems, so those
 * items must already exist when the provider runs.
 */
package miradex.classicscapesgear.datagen;

import miradex.classicscapesgear.items.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4942;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {

    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }


    /**
     * This writes nothing. A block added later gets no block state output unless a line is added
     * here.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {

    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // An armor piece missing from this list gets no model file from this provider, so each new
        // piece needs its own line.
        itemModelGenerator.method_25733(ModItems.PALADIN_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.PALADIN_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.PALADIN_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.PALADIN_BOOTS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.FIRE_MAGE_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.FIRE_MAGE_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.FIRE_MAGE_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.FIRE_MAGE_BOOTS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ARCHER_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ARCHER_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ARCHER_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ARCHER_BOOTS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ASSASSIN_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ASSASSIN_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ASSASSIN_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ASSASSIN_BOOTS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ICE_MAGE_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ICE_MAGE_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ICE_MAGE_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ICE_MAGE_BOOTS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WARRIOR_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WARRIOR_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WARRIOR_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WARRIOR_BOOTS, class_4943.field_22938);

        // The parent path has no namespace and goes through method_60654 rather than identifierOf.
        // The second Optional is empty and no further arguments follow.
        itemModelGenerator.method_25733(ModItems.OLDMAN_SPAWN_EGG, new class_4942(Optional.of(class_2960.method_60654("item/template_spawn_egg")), Optional.empty()));
    }
}
