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

/**
 * Same override as the armor mixin, applied to the base item type. An item with a definition gets
 * only the modifiers built here.
 */
@Mixin(class_1792.class)
public class ItemMixin {

    /**
     * Map to store attribute keys to RegistryEntries for quick lookups.
     */
    @Unique
    private static final Map<String, class_6880<class_1320>> ATTRIBUTE_LOOKUP = new HashMap<>();

    /**
     * Map to cache the item attribute modifiers.
     */
    @Unique
    private static final Map<DefinitionsLoader.DefinitionsData, Supplier<class_9285>> ATTRIBUTE_MODIFIERS_CACHE = new MapMaker().weakKeys().makeMap();

    // Static block to pre-compute attribute mappings
    static {
        // Keys include the namespace, e.g. "minecraft:example". A definition key written without
        // it never matches and is skipped silently.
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
        // The cast through Object is needed because the mixin class is unrelated to the target
        // type at compile time.
        class_1792 item = (class_1792) (Object) this;
        DefinitionsLoader.DefinitionsData definitionsData = DefinitionsLoader.getData(item);
        Map<String, Double> attributes = definitionsData.attributes();

        // getData never returns null, so only an empty or null attribute map falls through to the
        // original method.
        if (attributes == null || attributes.isEmpty()) {
            return;
        }

        // Memoize the attribute modifiers for the item's current definition. The concurrent cache
        // compares its weak keys by identity, so a reload's new definitions are built again.
        Supplier<class_9285> attributeModifiers = ATTRIBUTE_MODIFIERS_CACHE.computeIfAbsent(definitionsData,
                k -> Suppliers.memoize(() -> {
                    // Memoized, so this builder runs at most once per item definition and later
                    // calls receive the same built result.
                    class_9285.class_9286 builder = class_9285.method_57480();

                    // Apply attribute modifiers from the definitions data
                    for (Map.Entry<String, Double> entry : attributes.entrySet()) {
                        String attributeKey = entry.getKey();
                        double value = entry.getValue();
                        class_6880<class_1320> attributeRegistryEntry = ATTRIBUTE_LOOKUP.get(attributeKey);

                        // Negative values are kept; only exactly zero is dropped.
                        if (attributeRegistryEntry == null || value == 0) {
                            continue; // Skip invalid or zero-value modifiers
                        }

                        class_2960 modifierId = Classicscapesgear.identifierOf(
                                attributeKey.replace("minecraft:", "") + "_modifier_" + class_7923.field_41178.method_10221(item).method_12832());

                        // All attributes of one item share the single slot from its definition.
                        builder.method_57487(attributeRegistryEntry, new class_1322(modifierId, value, class_1322.class_1323.field_6328),
                                definitionsData.slot());
                    }
                    return builder.method_57486();
                }));

        // Setting the return value cancels the original method.
        cir.setReturnValue(attributeModifiers.get());
    }
}
