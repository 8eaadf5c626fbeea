// Stand-in for Minecraft's NbtCompound: named NBT elements.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override
    public byte method_10711() {
        return 10;
    }

    public boolean method_10573(String key, int type) {
        class_2520 element = entries.get(key);
        return element != null && (element.method_10711() == type || type == 99 && element instanceof class_2514);
    }

    @Nullable
    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    @Nullable
    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
