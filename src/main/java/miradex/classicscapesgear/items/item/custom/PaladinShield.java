/*
 * Gives a class_1819 subclass a GeckoLib model. Behaviour comes from class_1819, while this class
 * only supplies an empty controller set, the cache GeoItem asks for and a renderer over
 * PaladinShieldModel.
 */
package miradex.classicscapesgear.items.item.custom;

import miradex.classicscapesgear.items.item.client.PaladinShieldModel;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1819;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PaladinShield extends class_1819 implements GeoItem {
	/**
	 * This single cache is tied to the item object and returned by getAnimatableInstanceCache;
	 * GeoItem requires it even though no controllers are registered.
	 */
	private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

	public PaladinShield(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			private GeoItemRenderer<PaladinShield> renderer;

			@Override
			public GeoItemRenderer<PaladinShield> getGeoItemRenderer() {
				// The renderer is created on the first request and then reused, so each provider
				// builds only one GeoItemRenderer.
				if (renderer == null)
					renderer = new GeoItemRenderer<>(new PaladinShieldModel());

				return renderer;
			}
		});
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
