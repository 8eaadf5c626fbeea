/*
 * Maps every ArcherBow to its GeckoLib geometry, texture and animation files under geo,
 * textures/item and animations. Each location is built by Classicscapesgear.identifierOf.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.item.custom.ArcherBow;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ArcherBowModel extends GeoModel<ArcherBow> {
    @Override
    public class_2960 getModelResource(ArcherBow animatable) {
        return Classicscapesgear.identifierOf("geo/archer_bow.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ArcherBow animatable) {
        return Classicscapesgear.identifierOf("textures/item/archer_bow.png");
    }

    @Override
    public class_2960 getAnimationResource(ArcherBow animatable) {
        // The animation names ArcherBow triggers (idle, shoot and shoot_loop) are looked up in
        // this file, so they must be defined here.
        return Classicscapesgear.identifierOf("animations/archer_bow.animation.json");
    }
}
