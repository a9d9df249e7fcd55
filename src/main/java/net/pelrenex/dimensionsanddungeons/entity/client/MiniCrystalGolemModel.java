/*
 * Gives GeckoLib the mini crystal golem's geometry and animations, picks one of three textures
 * from the entity's variant number, and aims the head bone along the entity's gaze. It reads the
 * texture and head pose from the entity on each call, so the look follows the entity's current
 * variant and look direction.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.MiniCrystalGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MiniCrystalGolemModel extends GeoModel<MiniCrystalGolemEntity> {

    @Override
    public ResourceLocation getModelResource(MiniCrystalGolemEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/mini_crystal_golem.geo.json");
    }

    @Override
    public ResourceLocation getAnimationResource(MiniCrystalGolemEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/mini_crystal_golem.animation.json");
    }

    @Override
    public ResourceLocation getTextureResource(MiniCrystalGolemEntity animatable) {
        String textureName;
        // Variants 0, 1 and 2 select amethyst, amazonite and garnet. Any other number reuses
        // amethyst, so the texture path never points outside these three files.
        switch (animatable.getVariant()) {
            case 0 -> textureName = "amethyst_mini_golem";
            case 1 -> textureName = "amazonite_mini_golem";
            case 2 -> textureName = "garnet_mini_golem";
            default -> textureName = "amethyst_mini_golem";
        }
        return ResourceLocation.fromNamespaceAndPath(
                "dimensionsanddungeons", "textures/entity/" + textureName + ".png"
        );
    }

    @Override
    public void setCustomAnimations(MiniCrystalGolemEntity animatable, long instanceId, AnimationState<MiniCrystalGolemEntity> animationState) {
        GeoBone head = this.getAnimationProcessor().getBone("head");

        if (head != null) {

            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
            // Bones take radians while the model data gives degrees, so each angle is scaled by
            // pi/180: 60 degrees becomes about 1.047. A geometry without a head bone skips this
            // step.
            head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
        }
    }

}
