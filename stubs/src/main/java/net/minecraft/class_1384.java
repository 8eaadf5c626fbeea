// Stand-in for Minecraft's AvoidSunlightGoal (no sunlight here, so it never starts).
package net.minecraft;

public class class_1384 extends class_1352 {
    public class_1384(class_1314 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
