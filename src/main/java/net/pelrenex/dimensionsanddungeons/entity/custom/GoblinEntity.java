/*
 * A passive goblin on the wandering base, with more health than the smaller wanderers and no
 * animation controller.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * The goblin. Nothing in the tree gives it animations, so it registers no controller.
 */
public class GoblinEntity extends AbstractWanderingEntity {
    public GoblinEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 20 health, ten hearts, at the usual walking speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    /**
     * Replaces the base's walk/idle controller with nothing. GeckoLib still draws the model, but
     * no animation runs on it.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }
}
