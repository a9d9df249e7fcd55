/*
 * Draws crystalfish through GeckoLib with the variant-aware crystalfish model and a half-block
 * shadow radius.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrystalfishRenderer extends GeoEntityRenderer<CrystalfishEntity> {
    public CrystalfishRenderer(EntityRendererProvider.Context context) {
        super(context, new CrystalfishModel());
        this.shadowRadius = 0.5f;
    }
}
