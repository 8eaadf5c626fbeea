/*
 * Gives armor items attribute modifiers built from a map of full attribute identifier strings to
 * values, which configuredAttributes can pick from the AutoConfig-held ModConfigs per piece type.
 * The constructor only stores a memoized supplier, so the map is resolved against the static
 * ATTRIBUTE_LOOKUP on the first method_7844 call, and every later call returns that same object.
 * Keys missing from the lookup are printed and skipped.
 */
package miradex.classicscapesgear.items.armor.custom;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.configs.ModConfigs;

import com.google.common.base.Suppliers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class CSGArmor extends class_1738 {

    /**
     * The map is captured by reference and read only on the first get, so changes made to it after
     * that call have no effect.
     */
    private final Supplier<class_9285> attributeModifiers;

    public CSGArmor(
            class_1792.class_1793 settings,
            class_6880<class_1741> material,
            class_1738.class_8051 type,
            Map<String, Double> attributes
    ) {
        super(material, type, settings);

        this.attributeModifiers = Suppliers.memoize(() -> {
            // Each map entry adds one modifier to this builder, and an empty map builds a result
            // with no modifiers.
            class_9285.class_9286 builder = class_9285.method_57480();

            for (Map.Entry<String, Double> entry : attributes.entrySet()) {
                String attributeKey = entry.getKey();
                double value = entry.getValue();

                // Keys must be full identifier strings such as "minecraft:generic.armor". Unknown
                // keys are logged and skipped rather than failing.
                var attributeRegistryEntry = ATTRIBUTE_LOOKUP.get(attributeKey);

                if (attributeRegistryEntry == null) {
                    System.out.println("Attribute not found for " + this + ": '" + attributeKey + "' is null");
                    continue;
                }

                System.out.println("Matched Attribute for '" + this + "': '" + attributeKey + "' - Added value: " + value);

                // Key "minecraft:generic.armor" with toString "classicscapesgear:x" gives
                // "generic.armor_modifierx". Ids only differ per item and attribute.
                var modifierId = Classicscapesgear.identifierOf(attributeKey.replace("minecraft:", "") + "_modifier" + this.toString().replace("classicscapesgear:", ""));

                // Every entry uses the same operation constant and the same class_9274 slot value,
                // whatever the piece type.
                builder.method_57487(attributeRegistryEntry, new class_1322(
                        modifierId,
                        value,
                        class_1322.class_1323.field_6328
                ), class_9274.field_49224);
            }

            return builder.method_57486();
        });
    }

    /**
     * Picks the set's map for the piece's type from the registered config, so AutoConfig must hold
     * ModConfigs before the first armor item is built.
     */
    protected static Map<String, Double> configuredAttributes(class_1738.class_8051 type,
            Function<ModConfigs.Armors, Map<String, Double>> helmet, Function<ModConfigs.Armors, Map<String, Double>> chestplate,
            Function<ModConfigs.Armors, Map<String, Double>> leggings, Function<ModConfigs.Armors, Map<String, Double>> boots) {
        ModConfigs.Armors armors = AutoConfig.getConfigHolder(ModConfigs.class).getConfig().armors;
        // Any type other than the three named cases falls to default, so the boots function also
        // covers every remaining constant.
        return switch (type) {
            case field_41934 -> helmet.apply(armors);
            case field_41935 -> chestplate.apply(armors);
            case field_41936 -> leggings.apply(armors);
            default -> boots.apply(armors);
        };
    }

    @Override
    public class_9285 method_7844() {
        // The first call runs the lambda above, and a new item instance is never rebuilt
        // afterwards.
        return this.attributeModifiers.get();
    }

    // Attribute registry entries keyed by their full identifier string
    private static final Map<String, class_6880<class_1320>> ATTRIBUTE_LOOKUP = new HashMap<>();

    static {
        // Runs once when the class loads, so only attributes already in field_41190 then can be
        // found. A key for one added later is reported as not found.
        for (class_1320 attribute : class_7923.field_41190) {
            class_2960 attributeId = class_7923.field_41190.method_10221(attribute);

            // Attributes without an id or a registry entry are left out of the lookup rather than
            // stored with null.
            if (attributeId != null) {
                var entry = class_7923.field_41190.method_47983(attribute);

                if (entry != null) {
                    ATTRIBUTE_LOOKUP.put(attributeId.toString(), entry);
                }
            }
        }
    }
}
