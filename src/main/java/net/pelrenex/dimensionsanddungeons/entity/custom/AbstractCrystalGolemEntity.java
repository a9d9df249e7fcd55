/*
 * Shared body of the crystal golems: a neutral pathfinding mob that floats, wanders and looks at
 * players until something makes it angry, then chases and hits that player. Anger lives in two
 * server-side fields that follow the vanilla NeutralMob contract. The timer is started, ticked in
 * each aiStep and saved together with the target's UUID, and the player-targeting goal only
 * accepts players that isAngryAt approves. A synced variant number, saved under "Variant", picks
 * the crystal kind. Animation is the shared walk/idle controller.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * What the big and the mini crystal golem share. Each is neutral: breaking the crystal blocks of its variant in sight
 * of the pack, or hitting a pack member, makes it angry at the player (ModEvents).
 */
public abstract class AbstractCrystalGolemEntity extends PathfinderMob implements NeutralMob, GeoEntity {
    /**
     * The crystal variant read by the model and by ModEvents; synced so clients pick the texture,
     * and saved with the entity.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.defineId(AbstractCrystalGolemEntity.class, EntityDataSerializers.INT);

    /**
     * Per-instance GeckoLib animation state, handed back by getAnimatableInstanceCache, so each
     * golem plays its own walk or idle loop.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Ticks of anger left; zero means the golem is calm. This is server-side only, is not synced,
     * and is saved through addPersistentAngerSaveData.
     */
    private int remainingPersistentAngerTime;
    /**
     * UUID of the player the golem is angry at, or null when it has no anger target. A UUID rather
     * than an entity reference lets it be saved and reloaded.
     */
    private UUID persistentAngerTarget;

    protected AbstractCrystalGolemEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }


    @Override
    protected void registerGoals() {
        // Lower numbers win: floating in water comes before attacking, and attacking comes before
        // strolling or looking around. The true keeps the golem chasing its target even after it
        // loses sight of it.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, true));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // A mob that hurts a golem becomes its target first. The nearest-player goal below only
        // picks players that isAngryAt accepts; it checks at random about one tick in ten and
        // needs line of sight but not a full path.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // New golems start at 0 until setVariant is called.
        builder.define(VARIANT, 0);
    }

    public int getVariant() {
        return this.entityData.get(VARIANT);
    }

    public void setVariant(int variant) {
        this.entityData.set(VARIANT, variant);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Anger is server-side state. The true lets NeutralMob count the timer down and drop the
        // anger once it reaches zero.
        if (!this.level().isClientSide()) {
            this.updatePersistentAnger((ServerLevel) this.level(), true);
        }
    }

    @Override
    public int getRemainingPersistentAngerTime() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void setRemainingPersistentAngerTime(int time) {
        this.remainingPersistentAngerTime = time;
    }

    @Override
    public UUID getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    @Override
    public void setPersistentAngerTarget(UUID target) {
        this.persistentAngerTarget = target;
    }

    /**
     * Anger lasts 20 to 39 seconds (400 to 799 ticks).
     */
    @Override
    public void startPersistentAngerTimer() {
        this.setRemainingPersistentAngerTime(400 + this.random.nextInt(400));
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Written beside the anger timer and target, so a reloaded golem keeps both its crystal
        // kind and its grudge.
        tag.putInt("Variant", this.getVariant());
        this.addPersistentAngerSaveData(tag);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without "Variant" reads as 0. The level is passed along with the tag when the
        // anger data is restored.
        this.setVariant(tag.getInt("Variant"));
        this.readPersistentAngerSaveData(this.level(), tag);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The golem uses the same walk/idle loop as the wandering mobs, so no attack animation is
        // registered here.
        controllers.add(WalkIdleAnimation.controller(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
