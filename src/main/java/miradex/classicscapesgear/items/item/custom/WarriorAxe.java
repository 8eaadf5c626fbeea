/*
 * Declares a plain item drawn through GeckoLib with WarriorAxeModel. It has no animation
 * controllers and triggers nothing, and only supplies the renderer and cache that GeoItem asks
 * for.
 */
package miradex.classicscapesgear.items.item.custom;

import miradex.classicscapesgear.items.item.client.WarriorAxeModel;

import java.util.function.Consumer;

import net.minecraft.class_1792;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class WarriorAxe extends class_1792 implements GeoItem {
	/**
	 * The single cache for this item object is returned by getAnimatableInstanceCache; GeoItem
	 * requires it even without controllers.
	 */
	private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

	public WarriorAxe(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			private GeoItemRenderer<WarriorAxe> renderer;

			@Override
			public GeoItemRenderer<WarriorAxe> getGeoItemRenderer() {
				// The renderer is created on the first request and reused on every later call to
				// this provider.
				if (renderer == null)
					renderer = new GeoItemRenderer<>(new WarriorAxeModel());

				return renderer;
			}
		});
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
