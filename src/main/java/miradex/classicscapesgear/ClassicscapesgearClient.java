/*
 * Client startup that binds the old man entity type to OldManRenderer, so every instance is drawn
 * through its GeckoLib model.
 */
package miradex.classicscapesgear;

import miradex.classicscapesgear.entity.ModEntities;
import miradex.classicscapesgear.entity.client.OldManRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ClassicscapesgearClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.OLDMAN, OldManRenderer::new);
	}
}
