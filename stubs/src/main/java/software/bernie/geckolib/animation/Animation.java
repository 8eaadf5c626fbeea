// Stand-in for GeckoLib's Animation: its loop types.
package software.bernie.geckolib.animation;

public final class Animation {
    public enum LoopType {
        PLAY_ONCE,
        HOLD_ON_LAST_FRAME,
        LOOP
    }
}
