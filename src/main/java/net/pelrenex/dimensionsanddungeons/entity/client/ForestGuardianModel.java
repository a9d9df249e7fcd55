/*
 * Tells GeckoLib where the forest guardian's geometry, texture and animation files are, all under
 * the mod's namespace. Every forest guardian gets the same three files, whatever entity is passed
 * in. After the keyframes are applied each frame, setCustomAnimations turns the model's "head"
 * bone to match the pitch and yaw from the entity's render data.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.ForestGuardianEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Fixed asset paths named after the entity; the head follows the look direction.
 */
public class ForestGuardianModel extends GeoModel<ForestGuardianEntity> {
    @Override
    public ResourceLocation getModelResource(ForestGuardianEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/forest_guardian.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ForestGuardianEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "textures/entity/forest_guardian.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ForestGuardianEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/forest_guardian.animation.json");
    }

    @Override
    public void setCustomAnimations(ForestGuardianEntity animatable, long instanceId, AnimationState<ForestGuardianEntity> animationState) {
        // Without a "head" bone no head rotation is applied.
        GeoBone head = this.getAnimationProcessor().getBone("head");

        if (head != null) {
            // Degrees to radians.
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // A head pitch of 30 becomes about 0.524 here. The call replaces any X rotation the
            // keyframes gave the bone this frame; it does not add to it.
            head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
            // netHeadYaw is the head's yaw relative to the body, so a mob looking straight ahead
            // sets a Y rotation of zero.
            head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
        }
    }
}
