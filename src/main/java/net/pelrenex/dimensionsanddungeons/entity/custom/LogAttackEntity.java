/*
 * Spawns a short-lived, GeckoLib-animated kind of evoker fangs, owned by a living entity and
 * placed at a given position and yaw. The second constructor also sets the warmup before the bite.
 * One animation controller plays the attack once and holds its last frame, and tick() removes the
 * entity on the server once its age reaches 30 ticks.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import java.lang.reflect.Field;

import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class LogAttackEntity extends EvokerFangs implements GeoEntity {

    public LogAttackEntity(EntityType<? extends EvokerFangs> entityType, Level level) {
        super(entityType, level);
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public LogAttackEntity(Level level, double x, double y, double z, float yRot, int warmup, LivingEntity owner) {
        super(ModEntities.LOG_ATTACK.get(), level);
        this.setOwner(owner); // Establecemos quién es el dueño del ataque
        this.setYRot(yRot);
        this.setPos(x, y, z);
        // --- Usamos reflexión para establecer el warmup (tiempo de despliegue)
        try {
            // Writes warmup into EvokerFangs' private warmupDelayTicks, the ticks before the bite.
            // If no such field exists, the fallback below runs.
            Field field = EvokerFangs.class.getDeclaredField("warmupDelayTicks");
            field.setAccessible(true);
            field.setInt(this, warmup);
        } catch (Throwable t) {
            // Fallback when the field cannot be written: a negative age delays the 30-tick removal
            // in tick() by the warmup, so warmup 10 removes the entity 40 ticks after spawn.
            this.tickCount = -warmup;
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state ->
                state.setAndContinue(RawAnimation.begin().thenPlayAndHold("attack"))
        ));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object object) {
        // GeckoLib advances animations from this value, so the attack animation follows the
        // entity's age.
        return this.tickCount;
    }

    @Override
    public void tick() {
        super.tick();
        // Eliminar entidad después de 30 ticks (1.5 segundos)
        if (this.tickCount >= 30 && !this.level().isClientSide) {
            this.discard();
        }
    }
}
