/*
 * Defines a harmful mob effect that lowers six combat, mining and movement attributes by fractions
 * of their base values. It also plays a sound when it is applied, shows its own particles, and can
 * be cleared by milk, a totem or honey. All of this is set up once in the no-argument constructor,
 * which the effect registry uses to build the single shared instance.
 */
package net.pelrenex.dimensionsanddungeons.effect;

import java.util.Set;

import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;

public class RadiationEffect extends MobEffect {

    public RadiationEffect() {
        // The int is the effect's packed colour, used for its display; HARMFUL puts it among the
        // negative effects.
        super(MobEffectCategory.HARMFUL, -3342592);
        // Resolves the sound event by its id once, while the effect is being built, and that sound
        // plays each time the effect is added to an entity.
        this.withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ambient.nether_wastes.mood")));

        // ADD_MULTIPLIED_BASE adds the amount times the attribute's base value. For example, with
        // a base attack speed of 4.0, the -0.25 modifier below takes away 1.0, leaving 3.0. Each
        // modifier needs its own id so they don't replace one another on the same attribute.
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.irradiated_5"), -0.16, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        this.addAttributeModifier(Attributes.ATTACK_KNOCKBACK, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.irradiated_6"), -0.1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        this.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.irradiated_7"), -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        this.addAttributeModifier(Attributes.BLOCK_BREAK_SPEED, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.irradiated_8"), -0.2, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        this.addAttributeModifier(Attributes.JUMP_STRENGTH, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.irradiated_9"), -0.05, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.irradiated_10"), -0.18, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
    }

    /**
     * Returning the mod's radiation particle type replaces the default coloured swirl shown around
     * affected entities.
     */
    @Override
    public ParticleOptions createParticleOptions(MobEffectInstance pEffect) {
        return ModParticles.RADIATION_PARTICLES.get();
    }

    /**
     * Milk, a totem's protection and honey each count as a cure; removing one from this set means
     * that source no longer clears radiation.
     */
    @Override
    public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
        cures.add(EffectCures.MILK);
        cures.add(EffectCures.PROTECTED_BY_TOTEM);
        cures.add(EffectCures.HONEY);
    }


}
