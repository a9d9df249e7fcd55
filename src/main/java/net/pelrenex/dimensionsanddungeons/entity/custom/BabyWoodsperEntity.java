/*
 * The young woodsper: it keeps the woodsper base's goals with weak stats, and adds the shared
 * walk/idle controller that its base leaves out.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * The young woodsper, drawn by GeckoLib (BabyWoodsperRenderer).
 */
public class BabyWoodsperEntity extends AbstractWoodsperEntity {
    public BabyWoodsperEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 8 health is four hearts and 1 attack damage is the lowest of the family; its speed of 0.3
     * matches the woodsper's.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 8.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 1.0D);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Without this override, the base's empty registerControllers would leave the model
        // unanimated.
        controllers.add(WalkIdleAnimation.controller(this));
    }
}
