/*
 * A horse that eats only two mod items and plays GeckoLib animations for moving, eating and
 * rearing. Feeding and makeMad() set countdown timers on the server and broadcast entity events 10
 * and 11, which handleEntityEvent() turns into the same timers on clients, and tick() counts them
 * down. Three controllers read those timers and the movement state, and the yaReinicio flags make
 * each one-shot animation restart from its first frame once per trigger.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class UnicornEntity extends Horse implements GeoEntity {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Ticks left of the eat animation; while above zero, tick() also freezes walking.
     */
    private int feedAnimationTicks = 0;
    private int failTameAnimationTicks = 0;

    /**
     * Each flag is set when its animation is force-reset and cleared when its trigger ends, so the
     * reset happens once per feeding, jump or makeMad() call.
     */
    private boolean yaReinicioComer = false;
    private boolean yaReinicioFalloDoma = false;
    private boolean yaReinicioSalto = false;

    public UnicornEntity(EntityType<? extends Horse> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.feedAnimationTicks > 0) {
            this.feedAnimationTicks--;
            // Zeroing walk speed and forward input keeps the unicorn standing still for the
            // 80-tick eat animation.
            this.walkAnimation.setSpeed(0.0F);
            this.zza = 0.0F;
        }
        if (this.failTameAnimationTicks > 0) {
            this.failTameAnimationTicks--;
        }
    }

    /**
     * Only the eternal apple and the glowple count as food here.
     */
    public boolean isFood(ItemStack itemStack) {
        return itemStack.is(ModItems.ETERNAL_APPLE.get()) || itemStack.is(ModItems.GLOWPLE.get());
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        if (this.isFood(itemstack)) {
            // Becomes true if the unicorn is a baby, hurt or untamed; a tamed adult at full health
            // leaves it false, so the item is kept and PASS is returned.
            boolean canEat = false;

            if (this.isBaby()) {
                canEat = true;
                // Growth, healing and temper change only on the server; the client only mirrors
                // the result.
                if (!this.level().isClientSide()) this.ageUp(60);
            }

            if (this.getHealth() < this.getMaxHealth()) {
                canEat = true;
                if (!this.level().isClientSide()) this.heal(10.0F);
            }

            if (!this.isTamed()) {
                canEat = true;
                if (!this.level().isClientSide()) {
                    // Each feeding of an untamed unicorn adds 10 temper, even when it also grows
                    // or heals it.
                    this.addTemper(10);
                }
            }

            if (canEat) {
                this.level().playSound(null, getX(), getY(), getZ(), SoundEvents.HORSE_EAT, SoundSource.NEUTRAL, 1.0F, 1.0F);
                if (this.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, getX(), this.getEyeY(), getZ(), 7, 0.2D, 0.2D, 0.2D, 0.1D);
                }

                if (!player.getAbilities().instabuild) {
                    itemstack.shrink(1);
                }

                if (!this.level().isClientSide()) {
                    this.feedAnimationTicks = 80;
                    // Event 10 reaches handleEntityEvent() on clients, which start the same
                    // 80-tick timer the action controller reads.
                    this.level().broadcastEntityEvent(this, (byte) 10);
                }
                // Gives SUCCESS on the client and CONSUME on the server.
                return InteractionResult.sidedSuccess(this.level().isClientSide());
            }
            // Food with no effect stops here instead of reaching the Horse's own interaction.
            return InteractionResult.PASS;
        }
        return super.mobInteract(player, hand);
    }

    private void addTemper(int value) {
        this.setTemper(this.getTemper() + value);
    }

    @Override
    public void makeMad() {
        super.makeMad();
        if (!this.level().isClientSide()) {
            // Runs after Horse.makeMad(); event 11 gives clients the same 40-tick timer.
            this.failTameAnimationTicks = 40;
            this.level().broadcastEntityEvent(this, (byte) 11);
        }
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Only ids 10 and 11 are taken over; every other id keeps the Horse's handling.
        if (id == 10) {
            this.feedAnimationTicks = 80;
        } else if (id == 11) {
            this.failTameAnimationTicks = 40;
        } else {
            super.handleEntityEvent(id);
        }
    }

    @Override
    public void jumpFromGround() {
        // Jumping happens only while ridden and simulated by this instance; otherwise the call
        // does nothing.
        if (this.isVehicle() && this.isControlledByLocalInstance()) {
            super.jumpFromGround();
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // --- 1. CONTROLADOR DE MOVIMIENTO (SOLO LOCOMOCIÓN) ---
        controllers.add(new AnimationController<>(this, "movement_controller", 4, state -> {
            float currentSpeed = this.walkAnimation.speed();
            // Counts as moving if GeckoLib reports motion, walk speed exceeds 0.02, or squared
            // horizontal velocity exceeds 0.001, about 0.032 blocks per tick.
            boolean estaMoviendose = state.isMoving() || currentSpeed > 0.02F || this.getDeltaMovement().horizontalDistanceSqr() > 0.001;

            if (estaMoviendose) {
                // Sprinting or a walk speed above 0.6 picks gallop: speed 0.3 plays walk, 0.7
                // plays gallop.
                if (this.isSprinting() || currentSpeed > 0.6F) {
                    return state.setAndContinue(RawAnimation.begin().thenLoop("gallop"));
                }
                return state.setAndContinue(RawAnimation.begin().thenLoop("walk"));
            }
            return state.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }));

        // --- 2. CONTROLADOR DE ACCIONES RÁPIDAS ---
        controllers.add(new AnimationController<>(this, "action_controller", 2, state -> {
            // Eating outranks rearing; with neither active the controller stops, leaving only
            // locomotion.
            if (this.feedAnimationTicks > 0) {
                if (!yaReinicioComer) {
                    state.getController().forceAnimationReset();
                    yaReinicioComer = true;
                }
                return state.setAndContinue(RawAnimation.begin().thenPlay("eat"));
            } else {
                yaReinicioComer = false;
            }

            if (this.isJumping()) {
                if (!yaReinicioSalto) {
                    state.getController().forceAnimationReset();
                    yaReinicioSalto = true;
                }
                return state.setAndContinue(RawAnimation.begin().thenPlay("rear"));
            } else {
                yaReinicioSalto = false;
            }

            state.getController().stop();
            return PlayState.STOP;
        }));

        // --- 3. CONTROLADOR DE FALLO DE DOMA ---
        controllers.add(new AnimationController<>(this, "tame_fail_controller", 3, state -> {
            // Kept apart from the action controller so this rear runs on its own timer.
            if (this.failTameAnimationTicks > 0) {
                if (!yaReinicioFalloDoma) {
                    state.getController().forceAnimationReset();
                    yaReinicioFalloDoma = true;
                }
                return state.setAndContinue(RawAnimation.begin().thenPlay("rear"));
            } else {
                yaReinicioFalloDoma = false;
            }

            state.getController().stop();
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
