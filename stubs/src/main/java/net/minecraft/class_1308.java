// Stand-in for Minecraft's MobEntity: goals, navigation, interaction and ambient sound.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1409 navigation = new class_1409(this);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.method_8608()) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        // Fewer attributes than the game's set, which also has others such as max absorption and
        // scale.
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23719).add(class_5134.GENERIC_ARMOR)
                .add(class_5134.GENERIC_ARMOR_TOUGHNESS).add(class_5134.GENERIC_KNOCKBACK_RESISTANCE)
                .method_26868(class_5134.GENERIC_FOLLOW_RANGE, 16.0).add(class_5134.GENERIC_ATTACK_KNOCKBACK);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().method_8608()) {
            field_6201.tick();
            navigation.tick();
        }
    }

    protected void method_5959() {
    }

    public class_1355 getGoalSelector() {
        return field_6201;
    }

    public class_1409 method_5942() {
        return navigation;
    }

    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Nullable
    protected class_3414 method_5994() {
        return null;
    }

    public void playAmbientSound() {
        class_3414 sound = method_5994();
        if (sound != null) {
            // Fixed volume and pitch here; the game uses the mob's sound volume and a varied
            // pitch.
            method_5783(sound, 1.0f, 1.0f);
        }
    }
}
