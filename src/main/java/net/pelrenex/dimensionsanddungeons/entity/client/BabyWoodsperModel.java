/*
 * Maps the baby woodsper to one fixed geometry file, one texture and one animation file for
 * GeckoLib, so every baby woodsper looks the same whatever its state.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.BabyWoodsperEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BabyWoodsperModel extends GeoModel<BabyWoodsperEntity> {
    @Override
    public ResourceLocation getModelResource(BabyWoodsperEntity animatable) {
        // Paths are resolved under the mod's assets folder. If an asset is renamed, the matching
        // string here must change too, or the model cannot load.
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/baby_woodsper.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BabyWoodsperEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "textures/entity/baby_woodsper.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BabyWoodsperEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/baby_woodsper.animation.json");
    }
}
