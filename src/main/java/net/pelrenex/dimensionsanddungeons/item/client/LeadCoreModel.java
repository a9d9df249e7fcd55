/*
 * Gives GeckoLib the asset locations for the lead core item. Each getter returns a constant path
 * in the dimensionsanddungeons namespace and ignores the item it receives, so all stacks draw
 * identically.
 */
package net.pelrenex.dimensionsanddungeons.item.client;

import net.pelrenex.dimensionsanddungeons.item.custom.LeadCoreItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Fixed asset paths for the GeckoLib item renderer of lead_core.
 */
public class LeadCoreModel extends GeoModel<LeadCoreItem> {
    @Override
    public ResourceLocation getModelResource(LeadCoreItem animatable) {
        // A wrong path here is not caught at compile time; it shows up only when the asset is
        // looked up.
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/item/lead_core.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LeadCoreItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "textures/item/lead_core.png");
    }

    @Override
    public ResourceLocation getAnimationResource(LeadCoreItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/item/lead_core.animation.json");
    }
}
