/*
 * Registers the mod's sound events in one deferred register: background music tracks plus creature
 * sounds for deer and goblins. Each holder is created under a registry name and wraps a
 * variable-range sound event whose location uses that same name. The registry id and the sound id
 * therefore agree, and each needs a matching event in the mod's sounds.json. The holders are bound
 * only after register runs with the mod event bus.
 */
package net.pelrenex.dimensionsanddungeons.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "dimensionsanddungeons");

    /**
     * A variable-range event has no fixed attenuation distance; how far it carries grows with the
     * volume it is played at. Adding a track means repeating its name in both the register call
     * and fromNamespaceAndPath.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_ETERNAL_SONG = REGISTRY.register("music_eternal_song", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_eternal_song")));
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_FAIRY_DANCE = REGISTRY.register("music_fairy_dance", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_fairy_dance")));
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_ABYSSAL_DREAMS = REGISTRY.register("music_abyssal_dreams", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_abyssal_dreams")));
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_AMAZONIAN_VIBRATIONS = REGISTRY.register("music_amazonian_vibrations", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_amazonian_vibrations")));
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_AMETHYST_ECHOES = REGISTRY.register("music_amethyst_echoes", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_amethyst_echoes")));
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_TORRID_ADVENTURES = REGISTRY.register("music_torrid_adventures", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_torrid_adventures")));
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_FLYING_PARTICLES = REGISTRY.register("music_flying_particles", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_flying_particles")));
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_SNOWGLOW_GROVE = REGISTRY.register("music_snowglow_grove", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "music_snowglow_grove")));

    /**
     * Deer hurt, death and ambient sounds, named with the entity_<mob>_<action> pattern that the
     * goblin group below also uses.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEER_HURT = REGISTRY.register("entity_deer_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "entity_deer_hurt")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEER_DEATH = REGISTRY.register("entity_deer_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "entity_deer_death")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEER_AMBIENT = REGISTRY.register("entity_deer_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "entity_deer_ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOBLIN_AMBIENT = REGISTRY.register("entity_goblin_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "entity_goblin_ambient")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOBLIN_DEATH = REGISTRY.register("entity_goblin_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "entity_goblin_death")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOBLIN_HURT = REGISTRY.register("entity_goblin_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "entity_goblin_hurt")));
    /**
     * The trade sound has no counterpart among the deer entries.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOBLIN_TRADE = REGISTRY.register("entity_goblin_trade", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "entity_goblin_trade")));

    /**
     * Must run once with the mod event bus during mod construction. A DeferredRegister refuses to
     * be registered to a second bus.
     */
    public static void register (IEventBus eventBus) {
        REGISTRY.register(eventBus);
    }
}
