/*
 * GeckoLib renderer for the old man. Each renderer builds its own OldManModel and hands it to the
 * base class.
 */
package miradex.classicscapesgear.entity.client;

import miradex.classicscapesgear.entity.custom.OldManEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OldManRenderer extends GeoEntityRenderer<OldManEntity> {
    public OldManRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OldManModel());
    }
}
