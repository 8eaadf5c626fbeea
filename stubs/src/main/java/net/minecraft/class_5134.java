// Stand-in for Minecraft's EntityAttributes (1.21 ids) registered in the attribute registry.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> GENERIC_ARMOR = register("generic.armor", 0.0);
    public static final class_6880<class_1320> GENERIC_ARMOR_TOUGHNESS = register("generic.armor_toughness", 0.0);
    public static final class_6880<class_1320> GENERIC_ATTACK_DAMAGE = register("generic.attack_damage", 2.0);
    public static final class_6880<class_1320> GENERIC_ATTACK_KNOCKBACK = register("generic.attack_knockback", 0.0);
    public static final class_6880<class_1320> GENERIC_ATTACK_SPEED = register("generic.attack_speed", 4.0);
    public static final class_6880<class_1320> GENERIC_FOLLOW_RANGE = register("generic.follow_range", 32.0);
    public static final class_6880<class_1320> GENERIC_KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0);
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);

    /**
     * Records only a fallback, while Minecraft's attributes also clamp values to a minimum and
     * maximum.
     */
    private static class_6880<class_1320> register(String id, double fallback) {
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60654(id), new class_1320(fallback));
    }
}
