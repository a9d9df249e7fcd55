/*
 * Draws the forest guardian through GeckoLib with its model and a 0.8 shadow radius, and keeps it
 * from tipping over as it dies.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.ForestGuardianEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ForestGuardianRenderer extends GeoEntityRenderer<ForestGuardianEntity> {
    public ForestGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new ForestGuardianModel());
        this.shadowRadius = 0.8F;
    }

    @Override
    // Don't make the mob rotate when it dies
    protected float getDeathMaxRotation(ForestGuardianEntity entityLivingBaseIn) {
        // A positive value here would set how far the body tips during death; zero turns that off
        // entirely.
        return 0.0F;
    }
}
