/*
 * Replaces the result of the targeted item class's getAttributeModifiers with modifiers read from
 * the item's loaded definition. A static block indexes the class_1320 registry by string id once,
 * when the class loads. Each call then fetches the definition for this item and lets the original
 * method run when that definition lists no attributes. Otherwise it returns a result built from
 * that index and memoized per definition object.
 */
package miradex.classicscapesgear.mixin;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.util.DefinitionsLoader;

import com.google.common.base.Suppliers;
import com.google.common.collect.MapMaker;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9285;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1738.class)
public class ArmorItemMixin {

    /**
     * Keys are full ids including the namespace, as in "namespace:path", so definition keys
     * written without a namespace never match and are skipped.
     */
    @Unique
    private static final Map<String, class_6880<class_1320>> ATTRIBUTE_LOOKUP = new HashMap<>();
    /**
     * Weak keys let a definition and its memoized result be dropped once the loader no longer
     * holds that definition object.
     */
    @Unique
    private static final Map<DefinitionsLoader.DefinitionsData, Supplier<class_9285>> ATTRIBUTE_MODIFIERS_CACHE = new MapMaker().weakKeys().makeMap();

    // Static block to pre-compute attribute mappings
    static {
        // Runs once, so entries registered after this class loads are absent from the lookup and
        // their definition keys are ignored.
        for (class_1320 attribute : class_7923.field_41190) {
            class_2960 attributeId = class_7923.field_41190.method_10221(attribute);
            if (attributeId != null) {
                class_6880<class_1320> entry = class_7923.field_41190.method_47983(attribute);
                if (entry != null) {
                    ATTRIBUTE_LOOKUP.put(attributeId.toString(), entry);
                }
            }
        }
    }

    @Inject(method = "getAttributeModifiers", at = @At("HEAD"), cancellable = true)
    private void onGetAttributeModifiers(CallbackInfoReturnable<class_9285> cir) {
        class_1792 item = (class_1792) (Object) this;
        DefinitionsLoader.DefinitionsData definitionsData = DefinitionsLoader.getData(item);
        Map<String, Double> attributes = definitionsData.attributes();

        // Returning without setting a value lets the original method compute its usual modifiers.
        if (attributes == null || attributes.isEmpty()) {
            return;
        }

        // Memoize the attribute modifiers for the item's current definition. The concurrent cache
        // compares its weak keys by identity, so a reload's new definitions are built again.
        Supplier<class_9285> attributeModifiers = ATTRIBUTE_MODIFIERS_CACHE.computeIfAbsent(definitionsData,
                k -> Suppliers.memoize(() -> {
                    class_9285.class_9286 builder = class_9285.method_57480();

                    for (Map.Entry<String, Double> entry : attributes.entrySet()) {
                        String attributeKey = entry.getKey();
                        double value = entry.getValue();
                        var attributeRegistryEntry = ATTRIBUTE_LOOKUP.get(attributeKey);

                        if (attributeRegistryEntry == null || value == 0) {
                            continue;
                        }

                        // For key "minecraft:foo" on an item whose id path is "bar", the id is
                        // built from "foo_modifier_bar". Keys in other namespaces keep their
                        // prefix in the id.
                        class_2960 modifierId = Classicscapesgear.identifierOf(
                                attributeKey.replace("minecraft:", "") + "_modifier_" + class_7923.field_41178.method_10221(item).method_12832());

                        builder.method_57487(attributeRegistryEntry, new class_1322(modifierId, value, class_1322.class_1323.field_6328),
                                definitionsData.slot());
                    }
                    return builder.method_57486();
                }));

        // Because the injection is cancellable, setting a value here skips the original method
        // body.
        cir.setReturnValue(attributeModifiers.get());
    }
}
