/*
 * Makes an item that plays an opening animation while its stack is the selected one and a closing
 * animation otherwise. Both are triggered from class_3218 worlds through GeckoLib's synced
 * singleton mechanism. method_7888 picks the branch from its selected flag and stops the opposite
 * controller before triggering, and registerControllers supplies the two named controllers those
 * triggers address. Rendering goes through a lazily created GeoItemRenderer over FleshGlaiveModel.
 */
package miradex.classicscapesgear.items.item.custom;

import miradex.classicscapesgear.items.item.client.FleshGlaiveModel;

import java.util.function.Consumer;

import net.minecraft.class_1297;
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

public class FleshGlaive extends class_1792 implements GeoItem {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * HOLD_ON_LAST_FRAME keeps each animation on its final pose, so the glaive stays open or
     * closed after the animation ends instead of returning to its start.
     */
    private final RawAnimation opening = RawAnimation.begin().then("opening", Animation.LoopType.HOLD_ON_LAST_FRAME);
    private final RawAnimation closing = RawAnimation.begin().then("closing", Animation.LoopType.HOLD_ON_LAST_FRAME);

    public FleshGlaive(class_1792.class_1793 settings) {
        super(settings);

        // GeckoLib needs this registration so that the server-side triggerAnim and
        // stopTriggeredAnim calls in method_7888 reach clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        // Triggers are issued only where the world is a class_3218; on any other world, only the
        // superclass call runs.
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        // The branch runs on every call, not only when selection changes, so triggerAnim is issued
        // again for the same state. The opposite animation is stopped first so that its held last
        // frame does not stay alongside the new one.
        if (selected) {
            stopTriggeredAnim(entity, GeoItem.getOrAssignId(stack, serverWorld), "closing_controller", "closing");

            triggerAnim(entity, GeoItem.getOrAssignId(stack, serverWorld), "opening_controller", "opening");
        } else {
            stopTriggeredAnim(entity, GeoItem.getOrAssignId(stack, serverWorld), "opening_controller", "opening");

            triggerAnim(entity, GeoItem.getOrAssignId(stack, serverWorld), "closing_controller", "closing");
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The third argument is a transition time of 0, so a switch starts the new animation with
        // no blend. Each handler returns STOP, so only triggered animations play.
        controllerRegistrar.add(new AnimationController<>(this, "opening_controller", 0, state -> {
            return PlayState.STOP;
        }).triggerableAnim("opening", opening));

        controllerRegistrar.add(new AnimationController<>(this, "closing_controller", 0, state -> {
            return PlayState.STOP;
        }).triggerableAnim("closing", closing));
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private GeoItemRenderer<FleshGlaive> renderer;

            @Override
            public GeoItemRenderer<FleshGlaive> getGeoItemRenderer() {
                // The renderer is built on the first request and then reused for every later call
                // on this provider.
                if (renderer == null) {
                    renderer = new GeoItemRenderer<>(new FleshGlaiveModel());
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
