// Stand-in for Minecraft's AttributeModifierSlot; valueOf takes the game's enum names.
package net.minecraft;

import java.util.List;

/**
 * A final class rather than an enum, so it has no values(), ordinal() or switch support, unlike
 * the game's AttributeModifierSlot.
 */
public final class class_9274 {
    public static final class_9274 field_49216 = new class_9274("ANY", "any");
    public static final class_9274 field_49217 = new class_9274("MAINHAND", "mainhand");
    public static final class_9274 field_49218 = new class_9274("OFFHAND", "offhand");
    public static final class_9274 field_49219 = new class_9274("HAND", "hand");
    public static final class_9274 field_49220 = new class_9274("FEET", "feet");
    public static final class_9274 field_49221 = new class_9274("LEGS", "legs");
    public static final class_9274 field_49222 = new class_9274("CHEST", "chest");
    public static final class_9274 field_49223 = new class_9274("HEAD", "head");
    public static final class_9274 field_49224 = new class_9274("ARMOR", "armor");
    public static final class_9274 field_50127 = new class_9274("BODY", "body");
    private static final List<class_9274> VALUES = List.of(field_49216, field_49217, field_49218, field_49219, field_49220,
            field_49221, field_49222, field_49223, field_49224, field_50127);
    private final String name;
    private final String asString;

    private class_9274(String name, String asString) {
        this.name = name;
        this.asString = asString;
    }

    /**
     * A null name throws IllegalArgumentException here, not NullPointerException.
     */
    public static class_9274 valueOf(String name) {
        return VALUES.stream().filter(slot -> slot.name.equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No enum constant " + class_9274.class.getName() + "." + name));
    }

    public String method_15434() {
        return asString;
    }

    @Override
    public String toString() {
        return name;
    }
}
