/*
 * Registers two potions, each wrapping one mod effect, through a deferred register. register must
 * attach that register to the mod event bus.
 */
package net.pelrenex.dimensionsanddungeons.potion;

import net.pelrenex.dimensionsanddungeons.effect.ModEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(BuiltInRegistries.POTION, "dimensionsanddungeons");

    public static final Holder<Potion> SPORES_INFECTION_POTION = POTIONS.register("spores_infection_potion",
            () -> new Potion(new MobEffectInstance(ModEffects.SPORES_INFECTION_EFFECT, 1200, 0)));

    public static final Holder<Potion> RADIATION_POTION = POTIONS.register("radiation_potion",
            () -> new Potion(new MobEffectInstance(ModEffects.RADIATION_EFFECT, 1200, 0)));

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
