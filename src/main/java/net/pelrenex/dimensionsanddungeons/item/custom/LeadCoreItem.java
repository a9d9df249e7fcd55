/*
 * Declares a plain item that registers as a GeckoLib animatable with an empty controller
 * registrar. Its only state is the instance cache, which GeckoLib reads through
 * getAnimatableInstanceCache.
 */
package net.pelrenex.dimensionsanddungeons.item.custom;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A plain item drawn by GeckoLib (its item renderer is registered in ModEvents).
 */
public class LeadCoreItem extends Item implements GeoItem {
    /**
     * The cache is built once for each item instance, and each registered item has one instance
     * shared by all its stacks.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public LeadCoreItem(Properties properties) {
        super(properties);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
