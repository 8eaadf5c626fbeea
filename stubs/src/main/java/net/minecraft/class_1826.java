// Stand-in for Minecraft's SpawnEggItem: used on a block it spawns its entity type above it.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public class_1269 useOnBlock(class_1937 world, class_2338 pos) {
        if (!(world instanceof class_3218)) {
            return class_1269.field_5812;
        }
        class_1308 entity = type.method_5883(world);
        entity.setPosition(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
        world.method_8649(entity);
        return class_1269.field_21466;
    }
}
