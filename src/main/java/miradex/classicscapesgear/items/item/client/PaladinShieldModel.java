/*
 * Tells GeckoLib which geometry and texture to draw for PaladinShield and names no animation file,
 * matching the shield's empty controller registration.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.item.custom.PaladinShield;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class PaladinShieldModel extends GeoModel<PaladinShield> {
	@Override
	public class_2960 getModelResource(PaladinShield animatable) {
		return Classicscapesgear.identifierOf("geo/paladin_shield.geo.json");
	}

	@Override
	public class_2960 getTextureResource(PaladinShield animatable) {
		return Classicscapesgear.identifierOf("textures/item/paladin_shield.png");
	}

	@Override
	public class_2960 getAnimationResource(PaladinShield animatable) {
		// No animation location is supplied, because PaladinShield adds no controllers and so has
		// no animation names to resolve.
		return null;
	}
}
