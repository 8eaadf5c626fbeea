// Stand-in for Minecraft's Registries; loading it bootstraps the vanilla content the mod uses.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1320> field_41190 = new class_2370<>();
    public static final class_7922<class_1792> field_41178 = new class_2370<>();
    public static final class_7922<class_1299<?>> field_41177 = new class_2370<>();
    public static final class_2378<class_1741> field_48976 = new class_2370<>();
    public static final class_2378<class_1761> field_44687 = new class_2370<>();
    public static final class_2378<class_9331<?>> field_49658 = new class_2370<>();

    static {
        // Attributes first: the mixins' static blocks read them when class_1792 loads.
        class_5134.field_23716.hashCode();
        class_1802.field_8695.hashCode();
        class_1299.field_6097.hashCode();
    }
}
