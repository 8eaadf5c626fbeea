/*
 * Supplies GeckoLib resources for the old man. The geometry comes from the profession in the
 * entity's current NPCData, so changing that data swaps the model. The texture and animation paths
 * are fixed for every instance.
 */
package miradex.classicscapesgear.entity.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.entity.custom.OldManEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class OldManModel extends GeoModel<OldManEntity> {
    @Override
    public class_2960 getModelResource(OldManEntity animatable) {
        return animatable.getNPCData().getProfession().modelLocation();
    }

    @Override
    public class_2960 getTextureResource(OldManEntity animatable) {
        return Classicscapesgear.identifierOf("textures/entity/oldman.png");
    }

    @Override
    public class_2960 getAnimationResource(OldManEntity animatable) {
        return Classicscapesgear.identifierOf("animations/oldman.animation.json");
    }
}
