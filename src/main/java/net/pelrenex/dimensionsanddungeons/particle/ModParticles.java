/*
 * Declares the mod's three particle types in one deferred register under the dimensionsanddungeons
 * namespace. register must be given the mod event bus before these suppliers can resolve.
 */
package net.pelrenex.dimensionsanddungeons.particle;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "dimensionsanddungeons");

    /**
     * Passing true lets these particles bypass the client's particle limiter, so they still spawn
     * at reduced particle settings or at a distance.
     */
    public static final Supplier<SimpleParticleType> SPORES_INFECTION_PARTICLES =
            PARTICLE_TYPES.register("spores_infection_particles", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> RADIATION_PARTICLES =
            PARTICLE_TYPES.register("radiation_particles", () -> new SimpleParticleType(true));
    /**
     * Passes false, so radon gas stays subject to the limiter.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RADON_GAS_PARTICLES =
            PARTICLE_TYPES.register("radon_gas", () -> new SimpleParticleType(false));
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
