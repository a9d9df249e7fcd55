/*
 * Starts the mod through StandInLauncher and checks what it registers under its own namespace. The
 * lists of mob effects, potions, particle types and attachment types are compared exactly, so
 * their order matters too. Sounds are checked by count plus three names. The radiation potion is
 * checked for the effect it carries.
 */
package net.pelrenex.dimensionsanddungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class StartTest {
    /**
     * Keeps only ids in the dimensionsanddungeons namespace and returns their paths in the order
     * keySet yields them, which is why the List.of comparisons below depend on order.
     */
    private static List<String> modIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("dimensionsanddungeons"))
                .map(ResourceLocation::getPath).toList();
    }

    @Test
    void startRegistersEffectsPotionsParticlesSoundsAndAttachments() {
        StandInLauncher launcher = StandInLauncher.start();
        assertTrue(launcher.mod() instanceof DimensionsAndDungeons);

        assertEquals(List.of("spores_infection", "radiation"), modIds(BuiltInRegistries.MOB_EFFECT));
        assertEquals(List.of("spores_infection_potion", "radiation_potion"), modIds(BuiltInRegistries.POTION));
        assertEquals(List.of("spores_infection_particles", "radiation_particles", "radon_gas"), modIds(BuiltInRegistries.PARTICLE_TYPE));
        // There are fifteen sound events in all, but only three are named, so the other twelve may
        // change as long as the count holds.
        assertEquals(15, modIds(BuiltInRegistries.SOUND_EVENT).size());
        assertTrue(modIds(BuiltInRegistries.SOUND_EVENT).containsAll(List.of("music_eternal_song", "entity_deer_hurt", "entity_goblin_trade")));
        assertEquals(List.of("return_position", "radiation", "radiation_immunity"), modIds(NeoForgeRegistries.ATTACHMENT_TYPES));

        Potion radiation = BuiltInRegistries.POTION.get(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radiation_potion"));
        // get(0) expects at least one effect; an empty list would throw here instead of failing an
        // assertion.
        MobEffectInstance effect = radiation.getEffects().get(0);
        assertEquals(BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radiation")), effect.getEffect().value());
        // 1200 ticks is one minute at the game's 20 ticks per second, and amplifier 0 is the
        // effect's first level.
        assertEquals(1200, effect.getDuration());
        assertEquals(0, effect.getAmplifier());
    }
}
