// Stand-in for GeckoLib's GeoEntityRenderer: an entity renderer over a GeoModel. It holds its model and shadow radius
// and draws nothing; its render step runs the model's animations for the entity.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    /** How far, in degrees, a dying entity tips onto its side. */
    protected float getDeathMaxRotation(T animatable) {
        return 90.0F;
    }

    /**
     * One frame: the limbs' swing, whether the entity moves and where its head looks (relative to the body yaw drawn)
     * go to the model, which runs the animations.
     */
    @Override
    public void render(T entity, float entityYaw, float partialTick) {
        float limbSwing = 0.0F;
        float limbSwingAmount = 0.0F;
        boolean child = false;
        if (entity instanceof LivingEntity living) {
            limbSwing = living.walkAnimation.position();
            limbSwingAmount = living.walkAnimation.speed();
            child = living.isBaby();
        }
        boolean moving = limbSwingAmount > 0.0F || entity.getDeltaMovement().horizontalDistanceSqr() > 0.0;
        AnimationState<T> state = new AnimationState<>(entity, limbSwing, limbSwingAmount, partialTick, moving);
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(entity.isPassenger(), child, entity.getYRot() - entityYaw, entity.getXRot()));
        model.handleAnimations(entity, entity.getId(), state);
    }
}
