package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.pelrenex.dimensionsanddungeons.entity.group.WoodsperGroup;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * The cobweb a woodsper throws, drawn as a flat cobweb item (ThrownItemRenderer). As a member of
 * the woodsper group it never hurts one.
 */
public class WoodsperCobwebEntity extends ThrowableItemProjectile implements WoodsperGroup {

    public WoodsperCobwebEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.COBWEB;
    }
}
