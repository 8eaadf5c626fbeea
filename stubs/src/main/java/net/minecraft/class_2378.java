// Stand-in for Minecraft's Registry: ids to values, iterable over its values.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }

    class_6880.class_6883<T> add(class_2960 id, T entry);

    @Nullable
    class_2960 method_10221(T value);

    class_6880<T> method_47983(T value);

    @Nullable
    T get(class_2960 id);
}
