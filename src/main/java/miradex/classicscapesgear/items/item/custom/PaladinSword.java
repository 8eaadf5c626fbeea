/*
 * Declares a plain item drawn through GeckoLib with PaladinSwordModel. It registers no animation
 * controllers and triggers nothing, and only provides the cache and a renderer that GeoItem
 * expects.
 */
package miradex.classicscapesgear.items.item.custom;

import miradex.classicscapesgear.items.item.client.PaladinSwordModel;

import java.util.function.Consumer;

import net.minecraft.class_1792;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PaladinSword extends class_1792 implements GeoItem {
	/**
	 * The cache belongs to the item object and is what getAnimatableInstanceCache hands GeckoLib;
	 * GeoItem needs one even with nothing to animate.
	 */
	private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

	public PaladinSword(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			private GeoItemRenderer<PaladinSword> renderer;

			@Override
			public GeoItemRenderer<PaladinSword> getGeoItemRenderer() {
				// The renderer is made on the first request and kept, so later calls on this
				// provider return the same GeoItemRenderer.
				if (renderer == null)
					renderer = new GeoItemRenderer<>(new PaladinSwordModel());

				return renderer;
			}
		});
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
