// Stand-in for Minecraft's Entity: world, position, age, random, tracked data and NBT.
package net.minecraft;

import java.util.List;

public abstract class class_1297 implements class_9221 {
    public int field_6012;
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    public void method_5773() {
        ++field_6012;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_1299<?> getType() {
        return type;
    }

    public class_2945 getDataTracker() {
        return field_6011;
    }

    public final double method_23317() {
        return x;
    }

    public final double method_23318() {
        return y;
    }

    public final double method_23321() {
        return z;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Always true here; the game's entity is alive only until it is removed.
     */
    public boolean method_5805() {
        return true;
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public boolean method_5662(class_2487 nbt) {
        nbt.method_10566("id", new class_2519(type.toString()));
        method_5652(nbt);
        return true;
    }

    public void readNbt(class_2487 nbt) {
        method_5749(nbt);
    }

    /**
     * Empty here; the game plays the block's step sound.
     */
    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    /**
     * Volume and pitch are dropped here; the game plays the sound at the entity's position with
     * both.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.playSound(sound);
    }

    @Override
    public void method_48850(List<class_2945.class_7834<?>> entries) {
    }
}
