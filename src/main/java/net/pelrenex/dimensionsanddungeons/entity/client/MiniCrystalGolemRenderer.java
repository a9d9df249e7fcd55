/*
 * Draws mini crystal golems through GeckoLib with their variant-aware model and a 0.3 shadow
 * radius, smaller than the full golem's one-block shadow.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.MiniCrystalGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniCrystalGolemRenderer extends GeoEntityRenderer<MiniCrystalGolemEntity> {
    public MiniCrystalGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new MiniCrystalGolemModel());
        this.shadowRadius = 0.3f;
    }
}
