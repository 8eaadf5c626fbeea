// Stand-in for Minecraft's ExperienceOrbEntity: an orb worth an amount of experience.
package net.minecraft;

public class class_1303 extends class_1297 {
    private final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(class_1299.EXPERIENCE_ORB, world);
        setPosition(x, y, z);
        this.amount = amount;
    }

    public int getExperienceAmount() {
        return amount;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    /**
     * Writes nothing here; the game's orb saves its value and age.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
