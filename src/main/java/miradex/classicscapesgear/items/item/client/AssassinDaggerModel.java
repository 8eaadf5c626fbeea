/*
 * Points GeckoLib at the assassin dagger's geometry and texture files, each built through
 * Classicscapesgear.identifierOf, and names no animation file.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.item.custom.AssassinDagger;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class AssassinDaggerModel extends GeoModel<AssassinDagger> {
	@Override
	public class_2960 getModelResource(AssassinDagger animatable) {
		return Classicscapesgear.identifierOf("geo/assassin_dagger.geo.json");
	}

	@Override
	public class_2960 getTextureResource(AssassinDagger animatable) {
		return Classicscapesgear.identifierOf("textures/item/assassin_dagger.png");
	}

	@Override
	public class_2960 getAnimationResource(AssassinDagger animatable) {
		// No animation location is given, which matches AssassinDagger registering no animation
		// controllers: there is nothing for this model to animate.
		return null;
	}
}
