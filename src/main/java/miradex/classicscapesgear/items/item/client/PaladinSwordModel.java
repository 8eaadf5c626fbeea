/*
 * Tells GeckoLib which geometry and texture to draw for PaladinSword, built via
 * Classicscapesgear.identifierOf, and leaves the animation location empty.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.item.custom.PaladinSword;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class PaladinSwordModel extends GeoModel<PaladinSword> {
	@Override
	public class_2960 getModelResource(PaladinSword animatable) {
		return Classicscapesgear.identifierOf("geo/paladin_sword.geo.json");
	}

	@Override
	public class_2960 getTextureResource(PaladinSword animatable) {
		return Classicscapesgear.identifierOf("textures/item/paladin_sword.png");
	}

	@Override
	public class_2960 getAnimationResource(PaladinSword animatable) {
		// No animation location is supplied, because PaladinSword registers no controllers and so
		// has no animation names to resolve.
		return null;
	}
}
