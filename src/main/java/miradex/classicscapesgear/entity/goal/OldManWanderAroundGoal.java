/*
 * Ties a class_1379 wander goal to an OldManEntity's triggered animations: walk while the goal
 * holds and idle otherwise. Each hook stops the animation on one controller before it triggers the
 * other. Any other mob type gets only the parent's behavior.
 */
package miradex.classicscapesgear.entity.goal;

import miradex.classicscapesgear.entity.custom.OldManEntity;

import net.minecraft.class_1314;
import net.minecraft.class_1379;
import net.minecraft.class_3218;

public class OldManWanderAroundGoal extends class_1379 {
    public OldManWanderAroundGoal(class_1314 mob, double speed) {
        super(mob, speed);
    }

    @Override
    public boolean method_6266() {
        // Returns true only when the parent check passes and method_8257() is null; any other
        // outcome switches to idle and returns false.
        if (this.field_6566 instanceof OldManEntity oldManEntity) {
            if (super.method_6266() && oldManEntity.method_8257() == null) {
                oldManEntity.stopTriggeredAnim("idle_controller", "idle");
                oldManEntity.triggerAnim("walk_controller", "walk");
                return true;
            } else {
                oldManEntity.stopTriggeredAnim("walk_controller", "walk");
                oldManEntity.triggerAnim("idle_controller", "idle");
                return false;
            }
        } else {
            return super.method_6266();
        }
    }

    @Override
    public void method_6269() {
        super.method_6269();
        if (this.field_6566 instanceof OldManEntity oldManEntity) {
            // Walk starts here only on a class_3218 world with a non-null method_8257().
            if (this.field_6566.method_37908() instanceof class_3218 && oldManEntity.method_8257() != null) {
                oldManEntity.stopTriggeredAnim("idle_controller", "idle");
                oldManEntity.triggerAnim("walk_controller", "walk");
            }
        }
    }

    @Override
    public void method_6270() {
        super.method_6270();
        if (this.field_6566 instanceof OldManEntity oldManEntity) {
            // On a world other than class_3218, the parent's method_6270 runs without an animation
            // change.
            if (this.field_6566.method_37908() instanceof class_3218) {
                oldManEntity.stopTriggeredAnim("walk_controller", "walk");
                oldManEntity.triggerAnim("idle_controller", "idle");
            }
        }
    }
}
