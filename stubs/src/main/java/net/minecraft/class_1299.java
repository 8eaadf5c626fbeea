// Stand-in for Minecraft's EntityType, its Builder (with Fabric's build()) and EntityFactory.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903(null, class_1311.field_17715));
    public static final class_1299<class_1303> EXPERIENCE_ORB = register("experience_orb", class_1300.<class_1303>method_5903(null, class_1311.field_17715));
    @Nullable
    private final class_4049<T> factory;

    private class_1299(@Nullable class_4049<T> factory) {
        this.factory = factory;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(id), builder.build());
    }

    /**
     * No feature check here; the game returns null for a type its world has not enabled.
     */
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        /**
         * Ignores the size; the game's builder keeps it as the type's dimensions.
         */
        public class_1300<T> method_17687(float width, float height) {
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(factory);
        }
    }
}
