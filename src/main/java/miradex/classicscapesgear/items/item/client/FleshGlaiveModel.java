/*
 * Serves one geometry file and one animation file to every FleshGlaive, but picks between two
 * textures by item identity. So the marrow reaper shares the glaive's shape and its opening and
 * closing animations, and differs only in its texture.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.ModItems;
import miradex.classicscapesgear.items.item.custom.FleshGlaive;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class FleshGlaiveModel extends GeoModel<FleshGlaive> {
    @Override
    public class_2960 getModelResource(FleshGlaive animatable) {
        return Classicscapesgear.identifierOf("geo/flesh_glaive.geo.json");
    }

    @Override
    public class_2960 getTextureResource(FleshGlaive animatable) {
        // This is a reference comparison with the ModItems.MARROW_REAPER object. Only that exact
        // item gets marrow_reaper.png, and every other FleshGlaive falls through to
        // flesh_glaive.png.
        if (animatable == ModItems.MARROW_REAPER) {
            return Classicscapesgear.identifierOf("textures/item/marrow_reaper.png");
        }

        return Classicscapesgear.identifierOf("textures/item/flesh_glaive.png");
    }

    @Override
    public class_2960 getAnimationResource(FleshGlaive animatable) {
        return Classicscapesgear.identifierOf("animations/flesh_glaive.animation.json");
    }
}
