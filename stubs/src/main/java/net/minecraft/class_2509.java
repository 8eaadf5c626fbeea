// Stand-in for Minecraft's NbtOps: DynamicOps over NBT elements.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.stream.Stream;

public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override
    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 string ? DataResult.success(string.value()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public class_2520 createNumeric(Number value) {
        return new class_2514(value);
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 number ? DataResult.success(number.value()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public class_2520 createList(Stream<class_2520> elements) {
        // Always builds a plain list, whereas the game's NbtOps packs all-byte, all-int or
        // all-long streams into NBT arrays.
        class_2499 list = new class_2499();
        elements.forEach(list::add);
        return list;
    }

    @Override
    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        return input instanceof class_2499 list ? DataResult.success(list.stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public class_2520 emptyMap() {
        return new class_2487();
    }

    @Override
    public DataResult<class_2520> get(class_2520 input, String key) {
        class_2520 value = input instanceof class_2487 compound ? compound.method_10580(key) : null;
        return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + input);
    }

    @Override
    public class_2520 set(class_2520 map, String key, class_2520 value) {
        ((class_2487) map).method_10566(key, value);
        return map;
    }
}
