// Stand-in for Minecraft's numeric NBT elements (byte, short, int, long, float, double).
package net.minecraft;

public record class_2514(Number value) implements class_2520 {
    @Override
    public byte method_10711() {
        return value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3
                : value instanceof Long ? 4 : value instanceof Float ? 5 : (byte) 6;
    }
}
