// Stand-in for Minecraft's SimpleRegistry: keeps registration order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    @Override
    public class_6880.class_6883<T> add(class_2960 id, T entry) {
        // Only duplicate ids are rejected; registering the same value twice replaces its reverse
        // lookup, where SimpleRegistry also throws.
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(id, entry);
        byId.put(id, reference);
        byValue.put(entry, reference);
        return reference;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference == null ? null : reference.id();
    }

    @Override
    public class_6880<T> method_47983(T value) {
        return byValue.get(value);
    }

    @Override
    public T get(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        return reference == null ? null : reference.comp_349();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().stream().map(class_6880.class_6883::comp_349).iterator();
    }
}
