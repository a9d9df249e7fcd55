/*
 * Gives GeckoLib the mansroom geometry and animations, picks one of four coloured textures from
 * the entity's variant number, and turns the head bone toward where the entity looks. Because the
 * texture is read from the entity on every lookup, a variant change shows up on the next frame.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import net.pelrenex.dimensionsanddungeons.entity.custom.MansroomEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MansroomModel extends GeoModel<MansroomEntity> {
    @Override
    public ResourceLocation getModelResource(MansroomEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geo/entity/mansroom.geo.json");
    }

    @Override
    public ResourceLocation getAnimationResource(MansroomEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "animations/entity/mansroom.animation.json");
    }

    @Override
    public ResourceLocation getTextureResource(MansroomEntity animatable) {
        String textureName;
        // Variants 1, 2 and 3 choose green, purple and blue. Variant 0, and any value outside 1 to
        // 3, falls to red, so red is the default colour.
        switch (animatable.getVariant()) {
            case 1 -> textureName = "mansroom_green";
            case 2 -> textureName = "mansroom_purple";
            case 3 -> textureName = "mansroom_blue";
            default -> textureName = "mansroom_red";
        }
        return ResourceLocation.fromNamespaceAndPath(
                "dimensionsanddungeons", "textures/entity/" + textureName + ".png"
        );
    }

    @Override
    public void setCustomAnimations(MansroomEntity animatable, long instanceId, AnimationState<MansroomEntity> animationState) {
        GeoBone head = this.getAnimationProcessor().getBone("head");

        if (head != null) {

            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Pitch and yaw arrive in degrees and are multiplied by pi/180 for the bone; for
            // example, -30 degrees becomes about -0.524 radians. This is skipped if the geometry
            // has no head bone.
            head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
        }
    }


}
