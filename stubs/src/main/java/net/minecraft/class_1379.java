// Stand-in for Minecraft's WanderAroundGoal: now and then walks to a random nearby spot.
package net.minecraft;

public class class_1379 extends class_1352 {
    protected final class_1314 field_6566;
    private final double speed;
    private double targetX;
    private double targetZ;

    public class_1379(class_1314 mob, double speed) {
        this.field_6566 = mob;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        if (field_6566.method_59922().method_43048(120) != 0) {
            return false;
        }
        // Picks a spot up to 10 blocks off on x and z at the mob's own height, without the path
        // checks WanderAroundGoal makes.
        targetX = field_6566.method_23317() + field_6566.method_59922().method_43048(21) - 10;
        targetZ = field_6566.method_23321() + field_6566.method_59922().method_43048(21) - 10;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !field_6566.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        field_6566.method_5942().method_6337(targetX, field_6566.method_23318(), targetZ, speed);
    }

    @Override
    public void method_6270() {
        field_6566.method_5942().method_6340();
    }
}
