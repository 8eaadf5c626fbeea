/*
 * Supplies the fire staff's GeckoLib geometry, texture and animation locations, each resolved
 * through Classicscapesgear.identifierOf in the same way as the other models in this package.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.item.custom.FireStaff;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class FireStaffModel extends GeoModel<FireStaff> {
	@Override
	public class_2960 getModelResource(FireStaff animatable) {
		return Classicscapesgear.identifierOf("geo/fire_staff.geo.json");
	}

	@Override
	public class_2960 getTextureResource(FireStaff animatable) {
		return Classicscapesgear.identifierOf("textures/item/fire_staff.png");
	}

	@Override
	public class_2960 getAnimationResource(FireStaff animatable) {
		// Any animation name played for a FireStaff has to exist in fire_staff.animation.json,
		// because this is the only animation file the model names.
		return Classicscapesgear.identifierOf("animations/fire_staff.animation.json");
	}
}
