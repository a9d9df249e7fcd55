/*
 * Builds a GeckoLib armor renderer around an anonymous GeoModel that returns three fixed resource
 * locations in the dimensionsanddungeons namespace. Each getter ignores the item passed in, so
 * every piece and stack resolves to the same geometry, texture and animation files.
 */
package net.pelrenex.dimensionsanddungeons.item.client;

import net.pelrenex.dimensionsanddungeons.item.custom.HazmatSuitItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * Draws all four hazmat pieces from one GeckoLib model; the model's "idle" animation is the one
 * HazmatSuitItem loops.
 */
public class HazmatSuitRenderer extends GeoArmorRenderer<HazmatSuitItem> {
    public HazmatSuitRenderer() {
        // The model is created once for each renderer instance and handed to the superclass
        // constructor, which gets its asset paths only through these three overrides.
        super(new GeoModel<>() {
            @Override
            public ResourceLocation getModelResource(HazmatSuitItem animatable) {
                return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/armor/hazmat_suit.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(HazmatSuitItem animatable) {
                return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "textures/armor/hazmat_suit.png");
            }

            @Override
            public ResourceLocation getAnimationResource(HazmatSuitItem animatable) {
                return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/armor/hazmat_suit.animation.json");
            }
        });
    }
}
