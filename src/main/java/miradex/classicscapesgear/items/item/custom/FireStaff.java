/*
 * Declares a staff item that GeckoLib draws. GeckoLib reads the item's animation state through
 * getAnimatableInstanceCache, which returns the cache field. It gets the renderer through the
 * provider handed out by createGeoRenderer, and that provider builds the renderer from
 * FireStaffModel.
 */
package miradex.classicscapesgear.items.item.custom;

import miradex.classicscapesgear.items.item.client.FireStaffModel;

import java.util.function.Consumer;

import net.minecraft.class_1792;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * A GeckoLib-rendered staff. It registers no controllers and triggers nothing; FireStaffModel still
 * names its animation file.
 */
public class FireStaff extends class_1792 implements GeoItem {
	/**
	 * One cache object per FireStaff instance, created with the item and never replaced, so every
	 * getAnimatableInstanceCache call sees the same one.
	 */
	private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

	public FireStaff(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		// Each call creates a new anonymous provider with its own renderer field, so a renderer is
		// shared only through one provider, not across calls.
		consumer.accept(new GeoRenderProvider() {
			private GeoItemRenderer<FireStaff> renderer;

			@Override
			public GeoItemRenderer<FireStaff> getGeoItemRenderer() {
				// Created lazily on the first request and reused afterwards.
				if (renderer == null)
					renderer = new GeoItemRenderer<>(new FireStaffModel());

				// Repeated calls on the same provider return the same object. GeckoItemsTest
				// checks this with assertSame.
				return renderer;
			}
		});
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
