// Stand-in for GeckoLib's AnimationController: named triggerable animations and what it plays now.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    @Nullable
    private String triggeredAnimation;
    @Nullable
    private RawAnimation currentAnimation;

    public AnimationController(T animatable, String name, AnimationStateHandler<T> handler) {
        this(animatable, name, 0, handler);
    }

    /**
     * Only the name is kept: the animatable, transition ticks and handler are dropped, so the
     * handler never runs, whereas GeckoLib calls it each frame to choose the animation.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void setAnimation(RawAnimation animation) {
        currentAnimation = animation;
    }

    @Nullable
    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    @Nullable
    public String getTriggeredAnimation() {
        return triggeredAnimation;
    }

    void tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation != null) {
            triggeredAnimation = animName;
            currentAnimation = animation;
        }
    }

    void stopTriggeredAnimation(String animName) {
        if (animName.equals(triggeredAnimation)) {
            triggeredAnimation = null;
            currentAnimation = null;
        }
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
