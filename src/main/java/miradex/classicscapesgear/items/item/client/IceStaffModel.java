/*
 * Gives the ice staff its GeckoLib geometry, texture and animation locations, each built by
 * Classicscapesgear.identifierOf from a relative path string.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.item.custom.IceStaff;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class IceStaffModel extends GeoModel<IceStaff> {
	@Override
	public class_2960 getModelResource(IceStaff animatable) {
		return Classicscapesgear.identifierOf("geo/ice_staff.geo.json");
	}

	@Override
	public class_2960 getTextureResource(IceStaff animatable) {
		return Classicscapesgear.identifierOf("textures/item/ice_staff.png");
	}

	@Override
	public class_2960 getAnimationResource(IceStaff animatable) {
		// Animation names triggered for an IceStaff are resolved against ice_staff.animation.json,
		// so renaming an animation there means renaming it wherever it is triggered.
		return Classicscapesgear.identifierOf("animations/ice_staff.animation.json");
	}
}
