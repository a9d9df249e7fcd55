/*
 * Maps the log attack entity to fixed geometry, texture and animation files for GeckoLib, with no
 * per-instance variation.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.LogAttackEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LogAttackModel extends GeoModel<LogAttackEntity> {
    @Override
    public ResourceLocation getModelResource(LogAttackEntity animatable) {
        // Each path is looked up under the mod's assets folder, so it has to stay in step with the
        // asset file names.
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/log_attack.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LogAttackEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "textures/entity/log_attack.png");
    }

    @Override
    public ResourceLocation getAnimationResource(LogAttackEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/log_attack.animation.json");
    }
}
