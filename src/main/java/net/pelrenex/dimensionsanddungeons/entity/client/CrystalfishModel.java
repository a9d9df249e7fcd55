/*
 * Gives GeckoLib the crystalfish geometry and animations, picks one of three textures from the
 * fish's variant number, and points the head bone where the fish is looking. The texture and the
 * head pose are both read from the entity on each call, so they follow changes to variant or look
 * direction.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CrystalfishModel extends GeoModel<CrystalfishEntity> {

    @Override
    public ResourceLocation getModelResource(CrystalfishEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/crystalfish.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CrystalfishEntity crystalfish) {
        String textureName;
        // Variants 0, 1 and 2 give amethyst, amazonite and garnet. Every other value reuses
        // amethyst, so an out-of-range variant still names an existing texture.
        switch (crystalfish.getVariant()) {
            case 0 -> textureName = "amethyst_crystalfish";
            case 1 -> textureName = "amazonite_crystalfish";
            case 2 -> textureName = "garnet_crystalfish";
            default -> textureName = "amethyst_crystalfish";
        }
        return ResourceLocation.fromNamespaceAndPath(
                "dimensionsanddungeons", "textures/entity/" + textureName + ".png"
        );
    }

    @Override
    public ResourceLocation getAnimationResource(CrystalfishEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/crystalfish.animation.json");
    }

    @Override
    public void setCustomAnimations(CrystalfishEntity animatable, long instanceId, AnimationState<CrystalfishEntity> animationState) {
        // Lets GeckoLib's base step run first, so the head rotations set below are applied after
        // it.
        super.setCustomAnimations(animatable, instanceId, animationState);

        GeoBone head = this.getAnimationProcessor().getBone("head");

        if (head != null) {

            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Converts degrees to radians for the bone: a yaw of 90 becomes about 1.571. If the
            // geometry has no head bone, the whole rotation step is skipped.
            head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
        }


    }


}
