/*
 * Registers two armor materials by namespaced id, each with its own equip sound and repair item,
 * and keeps the registry entries in static fields for the armor items. One helper builds both,
 * with zero defense for every armor type and zero for the remaining numeric stats.
 */
package miradex.classicscapesgear.items;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModArmorMaterials {
    public static final class_6880<class_1741> GOLD_ARMOR = register("classicscapesgear:gold", class_3417.field_15191, () -> {
        return class_1856.method_8091(class_1802.field_8695);
    });
    public static final class_6880<class_1741> LEATHER_ARMOR = register("classicscapesgear:leather", class_3417.field_14581, () -> {
        return class_1856.method_8091(class_1802.field_8745);
    });

    private static class_6880<class_1741> register(String name, class_6880<class_3414> equipSound, Supplier<class_1856> repairIngredientSupplier) {
        // The full name serves both as the single layer's identifier and as the registry id, so
        // the two always match.
        List<class_1741.class_9196> layers = List.of(new class_1741.class_9196(class_2960.method_60654(name)));
        EnumMap<class_1738.class_8051, Integer> defense = new EnumMap<>(class_1738.class_8051.class);

        // Every class_8051 constant gets an entry, so no armor type is missing from the map.
        for(class_1738.class_8051 type : class_1738.class_8051.values()) {
            defense.put(type, 0);
        }

        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60654(name), new class_1741(defense, 0, equipSound, repairIngredientSupplier, layers, 0f, 0f));
    }
}
