/*
 * Makes a class_1753 subclass whose GeckoLib animations are driven from class_3218 worlds.
 * method_7888 triggers idle once per stack, method_7852 switches between shoot and shoot_loop
 * according to method_7722, and method_7840 stops both and returns to idle. Each call addresses
 * the stack through GeoItem.getOrAssignId. All three controllers stay silent until an animation is
 * triggered by name.
 */
package miradex.classicscapesgear.items.item.custom;

import miradex.classicscapesgear.datacomponents.ModDataComponents;
import miradex.classicscapesgear.items.item.client.ArcherBowModel;

import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ArcherBow extends class_1753 implements GeoItem {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * LOOP repeats shoot_loop and idle until they are stopped, while HOLD_ON_LAST_FRAME leaves
     * shoot frozen on its final pose until it is stopped.
     */
    private final RawAnimation shootLoop = RawAnimation.begin().then("shoot_loop", Animation.LoopType.LOOP);
    private final RawAnimation shoot = RawAnimation.begin().then("shoot", Animation.LoopType.HOLD_ON_LAST_FRAME);
    private final RawAnimation idle = RawAnimation.begin().then("idle", Animation.LoopType.LOOP);

    public ArcherBow(class_1792.class_1793 settings) {
        super(settings);

        // GeckoLib needs this registration to send the server-side triggerAnim and
        // stopTriggeredAnim calls for this singleton item to clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        // STARTED is normalized so that a missing value and false both read as false, while true
        // is kept. This step runs on every world, before the server check.
        if (!Boolean.TRUE.equals(stack.method_57353().method_57829(ModDataComponents.STARTED))) {
            stack.method_57379(ModDataComponents.STARTED, false);
        }

        if (world instanceof class_3218 serverWorld) {
            // For a new stack, STARTED is missing and becomes false in the step above, so this
            // check passes; idle is then triggered and STARTED turns true. Later calls skip both
            // branches, so idle is triggered only once per stack.
            if (Boolean.FALSE.equals(stack.method_57353().method_57829(ModDataComponents.STARTED))) {
                triggerAnim(entity, GeoItem.getOrAssignId(stack, serverWorld), "idle_controller", "idle");
                stack.method_57379(ModDataComponents.STARTED, true);
            }
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        super.method_7840(stack, world, user, remainingUseTicks);

        if (world instanceof class_3218 serverWorld) {
            // Both shooting animations are stopped first, so that neither the held last frame of
            // shoot nor the looping shoot_loop keeps playing alongside idle.
            stopTriggeredAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "shoot_loop_controller", "shoot_loop");
            stopTriggeredAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "shoot_controller", "shoot");

            triggerAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "idle_controller", "idle");
        }
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        super.method_7852(world, user, stack, remainingUseTicks);

        int useTimeLeft = user.method_6014();
        int maxUseTime = stack.method_7909().method_7881(stack, user);
        // Elapsed use ticks are the maximum minus the ticks left. For example, a maximum of 100
        // with 90 left gives 10, which method_7722 converts into the value tested below.
        int itemUseTime = maxUseTime - useTimeLeft;
        float pullProgress = method_7722(itemUseTime);

        if (world instanceof class_3218 serverWorld) {
            stopTriggeredAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "idle_controller", "idle");

            // This is exact float equality, so only 1.0f selects shoot_loop and any other value
            // triggers shoot. Each branch stops the other animation first, so only one of the two
            // is active.
            if (pullProgress == 1.0f) {
                stopTriggeredAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "shoot_controller", "shoot");

                triggerAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "shoot_loop_controller", "shoot_loop");
            } else {
                stopTriggeredAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "shoot_loop_controller", "shoot_loop");

                triggerAnim(user, GeoItem.getOrAssignId(stack, serverWorld), "shoot_controller", "shoot");
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Each handler returns PlayState.STOP, so a controller plays only what is triggered. The
        // controller and animation names must equal the strings passed to triggerAnim and the
        // animation names in the model's animation file.
        controllerRegistrar.add(new AnimationController<>(this, "idle_controller", state -> {
            return PlayState.STOP;
        }).triggerableAnim("idle", idle));

        controllerRegistrar.add(new AnimationController<>(this, "shoot_controller", state -> {
            return PlayState.STOP;
        }).triggerableAnim("shoot", shoot));

        controllerRegistrar.add(new AnimationController<>(this, "shoot_loop_controller", state -> {
            return PlayState.STOP;
        }).triggerableAnim("shoot_loop", shootLoop));
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private GeoItemRenderer<ArcherBow> renderer;

            @Override
            public GeoItemRenderer<ArcherBow> getGeoItemRenderer() {
                // The renderer is created on the first request and reused for every later call on
                // this provider.
                if (renderer == null) {
                    renderer = new GeoItemRenderer<>(new ArcherBowModel());
                }

                return renderer;
            }
        });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
