/*
 * Draws baby woodsprs through GeckoLib using their model and a small 0.2 shadow radius.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.BabyWoodsperEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BabyWoodsperRenderer extends GeoEntityRenderer<BabyWoodsperEntity> {
    public BabyWoodsperRenderer(EntityRendererProvider.Context context) {
        super(context, new BabyWoodsperModel());
        this.shadowRadius = 0.2F;
    }

    @Override
    protected float getDeathMaxRotation(BabyWoodsperEntity entityLivingBaseIn) {
        // Zero maximum death rotation keeps the body upright while it dies instead of tipping
        // sideways.
        return 0f;
    }
}
