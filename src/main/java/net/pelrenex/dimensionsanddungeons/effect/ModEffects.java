/*
 * Creates a deferred registry for mob effects in the dimensionsanddungeons namespace and queues
 * the spores infection and radiation effects on it.
 */
package net.pelrenex.dimensionsanddungeons.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "dimensionsanddungeons");

    public static final Holder<MobEffect> SPORES_INFECTION_EFFECT = MOB_EFFECTS.register("spores_infection",
            SporesInfectionEffect::new);

    public static final Holder<MobEffect> RADIATION_EFFECT = MOB_EFFECTS.register("radiation",
            RadiationEffect::new);

    /**
     * Must be given the mod event bus during setup; otherwise the registry never receives the
     * registration event and both queued effects stay unregistered.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }

}
