// Stand-in for Minecraft's MobNavigation: moves its mob straight to a target, a step a tick.
package net.minecraft;

public class class_1409 {
    private final class_1308 mob;
    private double[] target;
    private double speed;

    public class_1409(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6363(boolean canPathThroughDoors) {
    }

    /**
     * Always accepts the target, where MobNavigation returns false when it finds no path.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new double[]{x, y, z};
        this.speed = speed;
        return true;
    }

    public boolean method_6357() {
        return target == null;
    }

    public void method_6340() {
        target = null;
    }

    public void tick() {
        if (target == null) {
            return;
        }
        double dx = target[0] - mob.method_23317();
        double dy = target[1] - mob.method_23318();
        double dz = target[2] - mob.method_23321();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Speed counts as blocks per tick and blocks never stand in the way, unlike
        // MobNavigation's pathfinding.
        if (distance <= speed) {
            mob.setPosition(target[0], target[1], target[2]);
            target = null;
        } else {
            mob.setPosition(mob.method_23317() + dx / distance * speed, mob.method_23318() + dy / distance * speed, mob.method_23321() + dz / distance * speed);
        }
    }
}
