/*
 * A passive deer that uses the wandering base's goals and walk/idle animation; only its attributes
 * are set here.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * A deer of the eternal forest, drawn by GeckoLib (DeerRenderer).
 */
public class DeerEntity extends AbstractWanderingEntity {
    public DeerEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 10 health is five hearts. No attack damage is added, since the base's goals never attack.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }
}
