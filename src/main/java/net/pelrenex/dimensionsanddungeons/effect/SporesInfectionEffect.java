/*
 * Defines a harmful mob effect that lowers an entity's maximum health and movement speed by
 * fractions of their base values and shows its own particles. Its modifiers are added once in the
 * constructor, which the effect registry calls.
 */
package net.pelrenex.dimensionsanddungeons.effect;

import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SporesInfectionEffect extends MobEffect {

    public SporesInfectionEffect() {
        super(MobEffectCategory.HARMFUL, -8165272);

        // With the usual base max health of 20, the -0.3 multiplier removes 6, which caps health
        // at 14 while the effect lasts.
        this.addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.spores_infection_0"), -0.3, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation
                .fromNamespaceAndPath("dimensionsanddungeons", "effect.spores_infection_1"), -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
    }

    /**
     * Uses the mod's spores particle type instead of the default effect swirl.
     */
    @Override
    public ParticleOptions createParticleOptions(MobEffectInstance pEffect) {
        return ModParticles.SPORES_INFECTION_PARTICLES.get();
    }


}
