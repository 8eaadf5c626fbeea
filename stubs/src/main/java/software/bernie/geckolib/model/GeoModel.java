// Stand-in for GeckoLib's GeoModel: its resources, resolved in the assets on the class path.
package software.bernie.geckolib.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    /**
     * This stub skips null ids and throws when a resource is absent from the class path.
     */
    public List<String> resolveResources(T animatable) {
        List<String> paths = new ArrayList<>();
        for (class_2960 id : new class_2960[]{getModelResource(animatable), getTextureResource(animatable), getAnimationResource(animatable)}) {
            if (id == null) {
                continue;
            }
            String path = "assets/" + id.method_12836() + "/" + id.method_12832();
            if (GeoModel.class.getClassLoader().getResource(path) == null) {
                throw new IllegalStateException("Unable to find resource " + id);
            }
            paths.add(path);
        }
        return paths;
    }
}
