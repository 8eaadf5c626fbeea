// Stand-in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final Codec<class_1799> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            // Writes only id and count, so components are lost, and parse needs count, where
            // ItemStack's codec defaults it to 1.
            T map = ops.set(ops.emptyMap(), "id", ops.createString(stack.item.toString()));
            return DataResult.success(ops.set(map, "count", ops.createNumeric(stack.count)));
        }

        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            return ops.get(input, "id").flatMap(ops::getStringValue).flatMap(id -> {
                class_1792 item = class_7923.field_41178.get(class_2960.method_60654(id));
                return item == null ? DataResult.error(() -> "Unknown item " + id)
                        : ops.get(input, "count").flatMap(ops::getNumberValue).map(count -> new class_1799(item, count.intValue()));
            });
        }
    };
    private final class_1792 item;
    private final int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int getCount() {
        return count;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57379(class_9331<? super T> type, @Nullable T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    /**
     * Gives only the components set on this stack, with none of the item's default components as
     * ItemStack has.
     */
    public class_9323 method_57353() {
        return new class_9323() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T method_57829(class_9331<? extends T> type) {
                return (T) components.get(type);
            }
        };
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
