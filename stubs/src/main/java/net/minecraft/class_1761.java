// Stand-in for Minecraft's ItemGroup, its Builder and Entries.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;

    private class_1761(Supplier<class_1799> icon, class_2561 displayName) {
        this.icon = icon;
        this.displayName = displayName;
    }

    /**
     * Takes only an icon and a name, with no entries collector as ItemGroup.Builder has.
     */
    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(icon, displayName);
        }
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);
    }
}
