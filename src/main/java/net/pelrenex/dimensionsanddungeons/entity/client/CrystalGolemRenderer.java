/*
 * Draws crystal golems through GeckoLib with the variant-aware golem model and a one-block shadow
 * radius, the widest of these renderers.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrystalGolemRenderer extends GeoEntityRenderer<CrystalGolemEntity> {
    public CrystalGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new CrystalGolemModel());
        this.shadowRadius = 1f;
    }
}
