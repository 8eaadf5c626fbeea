/*
 * Picks the GeckoLib animation an ArcherBow plays on the client. It reads the rendered stack and
 * the local player, works out how far the bow is drawn from the player's use timer, and uses the
 * stack's SHOOT component to choose between idle, a held shoot, or a shoot loop once fully drawn.
 */
package miradex.classicscapesgear.util;

import miradex.classicscapesgear.datacomponents.ModDataComponents;
import miradex.classicscapesgear.items.item.custom.ArcherBow;

import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;

public class ClientsidePredicates {

    public static PlayState predicate(AnimationState<ArcherBow> state) {
        class_1799 stack = state.getData(DataTickets.ITEMSTACK);
        // The use time below reads the client player, so with no stack or no player the
        // controller stops rather than failing.
        if (stack == null || class_310.method_1551().field_1724 == null) {
            return PlayState.STOP;
        }
        // Ticks spent using the item so far: the item's full use duration minus the ticks left on
        // the player's current use.
        int time = stack.method_7909().method_7881(stack, class_310.method_1551().field_1724) - class_310.method_1551().field_1724.method_6014();
        // Bow pull fraction, capped at 1.0. For example, 10 ticks gives (0.25 + 1.0) / 3 ≈ 0.42,
        // while 20 or more gives exactly 1.0, which the equality check below relies on.
        float pullProgress = class_1753.method_7722(time);
        RawAnimation selectedAnimation;
        // Boolean.TRUE.equals treats a missing SHOOT component as false, so such stacks play the
        // idle loop.
        if(Boolean.TRUE.equals(stack.method_57353().method_57829(ModDataComponents.SHOOT))) {
            if(pullProgress == 1.0f) {
                selectedAnimation = RawAnimation.begin().then("shoot_loop", Animation.LoopType.LOOP);
            } else {
                selectedAnimation = RawAnimation.begin().then("shoot", Animation.LoopType.HOLD_ON_LAST_FRAME);
            }
        } else {
            selectedAnimation = RawAnimation.begin().then("idle", Animation.LoopType.LOOP);
        }
        state.getController().setAnimation(selectedAnimation);
        return PlayState.CONTINUE;
    }
}
