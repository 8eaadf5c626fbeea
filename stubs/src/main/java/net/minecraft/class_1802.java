// Stand-in for Minecraft's Items: the vanilla items the mod and its tries use.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1802 {
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8745 = register("leather", new class_1792(new class_1792.class_1793()));
    /**
     * This gold material sets defense only for helmets and has no texture layers, unlike the
     * ArmorMaterials entry.
     */
    public static final class_1792 GOLDEN_HELMET = register("golden_helmet", new class_1738(class_2378.method_47985(class_7923.field_48976,
            class_2960.method_60654("gold"), new class_1741(new EnumMap<>(Map.of(class_1738.class_8051.field_41934, 2)), 25,
            class_3417.field_15191, () -> class_1856.method_8091(field_8695), List.of(), 0.0f, 0.0f)),
            class_1738.class_8051.field_41934, new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), item);
    }
}
