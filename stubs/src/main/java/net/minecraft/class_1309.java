// Stand-in for Minecraft's LivingEntity: health from its default attributes, sleeping and item use.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Registers no tracked data, keeps only Health in NBT and gives null hurt and death sounds, unlike
 * LivingEntity.
 */
public abstract class class_1309 extends class_1297 {
    private final float maxHealth;
    private float health;
    private boolean sleeping;
    @Nullable
    private class_1799 activeItemStack;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.get(type);
        this.maxHealth = defaults == null ? 20.0f : (float) defaults.getBaseValue(class_5134.field_23716);
        this.health = maxHealth;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (activeItemStack != null) {
            activeItemStack.method_7909().method_7852(method_37908(), this, activeItemStack, itemUseTimeLeft);
            // Nothing finishes the use when the count reaches zero, as LivingEntity can; here the
            // count just keeps falling.
            --itemUseTimeLeft;
        }
    }

    public void setCurrentHand(class_1799 stack) {
        activeItemStack = stack;
        itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
    }

    public void stopUsingItem() {
        if (activeItemStack != null) {
            activeItemStack.method_7909().method_7840(activeItemStack, method_37908(), this, itemUseTimeLeft);
            activeItemStack = null;
            itemUseTimeLeft = 0;
        }
    }

    public int method_6014() {
        return itemUseTimeLeft;
    }

    public float method_6032() {
        return health;
    }

    public final float method_6063() {
        return maxHealth;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0f, Math.min(health, maxHealth));
    }

    @Override
    public boolean method_5805() {
        // Ignores whether the entity was removed, unlike LivingEntity.
        return health > 0.0f;
    }

    public boolean method_6109() {
        return false;
    }

    public boolean method_6113() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Nullable
    protected class_3414 method_6002() {
        return null;
    }

    protected int method_6110() {
        return 0;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10573("Health", 99)) {
            method_6033(((class_2514) nbt.method_10580("Health")).value().floatValue());
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10566("Health", new class_2514(health));
    }
}
