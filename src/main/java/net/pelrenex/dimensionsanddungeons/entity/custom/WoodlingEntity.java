/*
 * The woodling: the hostile woodsper behaviour with its own health and damage. It does not
 * override registerControllers, so it keeps the base's empty one.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * The woodling; wood chips fly when it is hurt (ModEvents).
 */
public class WoodlingEntity extends AbstractWoodsperEntity {
    public WoodlingEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 12 health, six hearts, and 2 attack damage, on top of the Monster defaults.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 12.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.ATTACK_DAMAGE, 2.0D);
    }
}
