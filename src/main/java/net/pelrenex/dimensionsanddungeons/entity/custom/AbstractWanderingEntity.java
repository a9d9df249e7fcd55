/*
 * Base for the mod's passive GeckoLib mobs. It gives them a goal list with no attack or target
 * goals, so they only swim, wander and watch nearby players. It also hooks each one into GeckoLib
 * with its own animation cache and the shared walk/idle controller. Subclasses add their
 * attributes and may override registerControllers or add saved data.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * What the mod's peaceful GeckoLib mobs share: they float, stroll and look at players, and loop
 * "walk" or "idle".
 */
public abstract class AbstractWanderingEntity extends PathfinderMob implements GeoEntity {
    /**
     * One cache per mob instance, returned to GeckoLib whenever it asks for this mob's animation
     * state.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    protected AbstractWanderingEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void registerGoals() {
        // Priority 0 is the highest, so staying afloat is handled before wandering. Players are
        // watched from up to 6 blocks away.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(WalkIdleAnimation.controller(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
