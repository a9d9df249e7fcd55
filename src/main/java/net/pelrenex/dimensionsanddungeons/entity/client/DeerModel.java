/*
 * Supplies GeckoLib with the deer's geometry, texture and animation files. After each animation
 * pass it turns the head bone toward where the entity looks. The three resource getters ignore the
 * entity, so every deer draws from the same files. setCustomAnimations is the only place where
 * per-entity state enters.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.DeerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Fixed asset paths named after the entity; the head follows the look direction.
 */
public class DeerModel extends GeoModel<DeerEntity> {
    @Override
    public ResourceLocation getModelResource(DeerEntity animatable) {
        // The path is relative to the mod's assets folder, so this resolves to
        // assets/dimensionsanddungeons/geo/entity/deer.geo.json.
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/deer.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DeerEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "textures/entity/deer.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DeerEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/deer.animation.json");
    }

    /**
     * GeckoLib calls this after the animation controllers have posed the bones, so these setters
     * replace the head's X and Y rotation from the animation.
     */
    @Override
    public void setCustomAnimations(DeerEntity animatable, long instanceId, AnimationState<DeerEntity> animationState) {
        // Without a "head" bone no head rotation is applied.
        GeoBone head = this.getAnimationProcessor().getBone("head");

        if (head != null) {
            // Degrees to radians.
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // For example, a head pitch of 30 degrees becomes 30 × π/180 ≈ 0.524 radians about X.
            head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
        }
    }
}
