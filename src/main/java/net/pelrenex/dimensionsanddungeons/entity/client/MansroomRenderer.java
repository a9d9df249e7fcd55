/*
 * Draws mansrooms through GeckoLib with the variant-aware mansroom model and a 0.5 shadow radius.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.MansroomEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MansroomRenderer extends GeoEntityRenderer<MansroomEntity> {
    public MansroomRenderer(EntityRendererProvider.Context context) {
        super(context, new MansroomModel());
        this.shadowRadius = 0.5F;
    }
}
