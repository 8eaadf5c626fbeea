// Stand-in for GeckoLib's GeoItem: stacks get instance ids; the item hands its renderer provider on.
package software.bernie.geckolib.animatable;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_3218;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends SingletonGeoAnimatable {
    Map<class_1799, Long> STACK_IDS = new WeakHashMap<>();
    AtomicLong NEXT_ID = new AtomicLong();

    static long getOrAssignId(class_1799 stack, class_3218 level) {
        return STACK_IDS.computeIfAbsent(stack, s -> NEXT_ID.incrementAndGet());
    }

    void createGeoRenderer(Consumer<GeoRenderProvider> consumer);
}
