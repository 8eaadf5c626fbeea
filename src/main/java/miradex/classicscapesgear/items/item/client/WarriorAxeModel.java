/*
 * Supplies WarriorAxe's GeckoLib geometry and texture locations through
 * Classicscapesgear.identifierOf and names no animation file.
 */
package miradex.classicscapesgear.items.item.client;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.items.item.custom.WarriorAxe;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class WarriorAxeModel extends GeoModel<WarriorAxe> {
	@Override
	public class_2960 getModelResource(WarriorAxe animatable) {
		return Classicscapesgear.identifierOf("geo/warrior_axe.geo.json");
	}

	@Override
	public class_2960 getTextureResource(WarriorAxe animatable) {
		return Classicscapesgear.identifierOf("textures/item/warrior_axe.png");
	}

	@Override
	public class_2960 getAnimationResource(WarriorAxe animatable) {
		// No animation location is given, which matches WarriorAxe's empty registerControllers:
		// there is no animation name to look up.
		return null;
	}
}
