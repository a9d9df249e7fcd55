/*
 * A small hostile crystal mob. It chases and strikes players it can see, strikes back when hurt
 * and otherwise wanders, and it has no look-at-player goal. A synced integer picks its texture: it
 * defaults to 0, is changed through setVariant, and is written to and read from the entity's save
 * data under "Variant". Animation is the shared walk/idle loop.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The silverfish of the crystal abysm: it comes out of broken infested abyssal and torrid stone.
 */
public class CrystalfishEntity extends Monster implements GeoEntity {
    /**
     * 0 amethyst, 1 amazonite, 2 garnet (CrystalfishModel); the infested blocks set it from the
     * biome. Synced so clients pick the texture, and saved with the entity.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.defineId(CrystalfishEntity.class, EntityDataSerializers.INT);

    /**
     * Per-instance GeckoLib state, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public CrystalfishEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four hearts of health and one point of attack damage, on top of the Monster defaults.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 8.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.ATTACK_DAMAGE, 1.0D);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // The false drops the chase once the target is out of sight. Floating ranks first, so the
        // mob does not sink while fighting.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The true needs line of sight to a player before that player is chosen; a mob that hurt
        // it is targeted first at priority 1.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Every new crystalfish starts at 0, so it shows the first variant until something calls
        // setVariant.
        builder.define(VARIANT, 0);
    }

    public int getVariant() {
        return this.entityData.get(VARIANT);
    }

    public void setVariant(int variant) {
        // Setting the synced value sends it to the clients tracking this mob. Any int is stored as
        // given, and what an unlisted number shows is up to the model.
        this.entityData.set(VARIANT, variant);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Saved so a reloaded crystalfish keeps its texture.
        tag.putInt("Variant", this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A save with no "Variant" entry reads back as 0.
        this.setVariant(tag.getInt("Variant"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The loop is "walk" while moving and "idle" otherwise, through the shared controller.
        controllers.add(WalkIdleAnimation.controller(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
