// Stand-in for Minecraft's ArmorItem (1.21: overrides getAttributeModifiers) and its Type.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    @Override
    public class_9285 method_7844() {
        class_1741 armorMaterial = material.comp_349();
        class_2960 id = class_2960.method_60654("armor." + type.name);
        // Adds no knockback resistance modifier, unlike ArmorItem, and a type missing from the
        // defense map throws here where ArmorItem counts it as 0.
        return class_9285.method_57480()
                .method_57487(class_5134.GENERIC_ARMOR, new class_1322(id, armorMaterial.defense().get(type), class_1322.class_1323.field_6328), type.slot)
                .method_57487(class_5134.GENERIC_ARMOR_TOUGHNESS, new class_1322(id, armorMaterial.toughness(), class_1322.class_1323.field_6328), type.slot)
                .method_57486();
    }

    public enum class_8051 {
        field_41934("helmet", class_9274.field_49223),
        field_41935("chestplate", class_9274.field_49222),
        field_41936("leggings", class_9274.field_49221),
        field_41937("boots", class_9274.field_49220),
        field_48838("body", class_9274.field_50127);

        private final String name;
        private final class_9274 slot;

        class_8051(String name, class_9274 slot) {
            this.name = name;
            this.slot = slot;
        }
    }
}
