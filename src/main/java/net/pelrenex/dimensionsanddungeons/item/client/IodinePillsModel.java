/*
 * Supplies GeckoLib with the geometry, texture and animation locations for the iodine pills item.
 * Each getter ignores its argument and returns a constant path in the dimensionsanddungeons
 * namespace, so every stack shares one set of assets.
 */
package net.pelrenex.dimensionsanddungeons.item.client;

import net.pelrenex.dimensionsanddungeons.item.custom.IodinePillsItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Fixed asset paths for the GeckoLib item renderer of iodine_pills.
 */
public class IodinePillsModel extends GeoModel<IodinePillsItem> {
    @Override
    public ResourceLocation getModelResource(IodinePillsItem animatable) {
        // The paths are relative to the namespace's asset root, so moving or renaming a file under
        // assets means changing the matching string.
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/item/iodine_pills.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(IodinePillsItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "textures/item/iodine_pills.png");
    }

    @Override
    public ResourceLocation getAnimationResource(IodinePillsItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/item/iodine_pills.animation.json");
    }
}
