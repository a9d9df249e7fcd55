/*
 * Draws the log attack entity through GeckoLib with a new LogAttackModel, keeping the renderer's
 * default shadow because no radius is set.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.LogAttackEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LogAttackRenderer extends GeoEntityRenderer<LogAttackEntity> {
    public LogAttackRenderer(EntityRendererProvider.Context context) {
        super(context,new LogAttackModel());
    }
}
