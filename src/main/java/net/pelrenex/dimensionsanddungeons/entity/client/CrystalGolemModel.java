/*
 * Gives GeckoLib the crystal golem's geometry and animations, picks one of three textures from the
 * entity's variant number, and turns the head bone toward where the entity is looking. The texture
 * and the head pose are both read from the entity on each call, so a change of variant or gaze
 * shows without extra wiring.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CrystalGolemModel extends GeoModel<CrystalGolemEntity> {

    @Override
    public ResourceLocation getModelResource(CrystalGolemEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/crystal_golem.geo.json");
    }

    @Override
    public ResourceLocation getAnimationResource(CrystalGolemEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/crystal_golem.animation.json");
    }

    @Override
    public ResourceLocation getTextureResource(CrystalGolemEntity animatable) {
        String textureName;
        // Variants 0, 1 and 2 select amethyst, amazonite and garnet. Any other value, including a
        // negative one, falls back to amethyst, so the lookup always names one of the three files.
        switch (animatable.getVariant()) {
            case 0 -> textureName = "amethyst_golem";
            case 1 -> textureName = "amazonite_golem";
            case 2 -> textureName = "garnet_golem";
            default -> textureName = "amethyst_golem";
        }
        return ResourceLocation.fromNamespaceAndPath(
                "dimensionsanddungeons", "textures/entity/" + textureName + ".png"
        );
    }

    @Override
    public void setCustomAnimations(CrystalGolemEntity animatable, long instanceId, AnimationState<CrystalGolemEntity> animationState) {
        GeoBone head = this.getAnimationProcessor().getBone("head");

        if (head != null) {

            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Head pitch and yaw come in degrees, but bones take radians: 45 degrees times pi/180
            // is about 0.785. The null check skips this step when the geometry has no bone named
            // head.
            head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
        }
    }


}
