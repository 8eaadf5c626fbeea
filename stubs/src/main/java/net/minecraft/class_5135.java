// Stand-in for Minecraft's DefaultAttributeRegistry: default attributes per entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    @Nullable
    public static class_5132 get(class_1299<?> type) {
        return DEFAULTS.get(type);
    }

    /**
     * The game's class has no put method.
     */
    public static void put(class_1299<?> type, class_5132 container) {
        DEFAULTS.put(type, container);
    }
}
