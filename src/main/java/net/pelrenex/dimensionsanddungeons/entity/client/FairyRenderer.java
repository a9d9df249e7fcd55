/*
 * Draws fairies through GeckoLib, pairing the renderer with a new FairyModel and a 0.4 shadow
 * radius.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.FairyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FairyRenderer extends GeoEntityRenderer<FairyEntity> {
    public FairyRenderer(EntityRendererProvider.Context context) {
        super(context, new FairyModel());
        this.shadowRadius = 0.4F;
    }
}
