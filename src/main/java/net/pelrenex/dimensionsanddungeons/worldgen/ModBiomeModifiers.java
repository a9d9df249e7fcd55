/*
 * Declares data-generation keys that add mob spawns to biomes: two biome-modifier keys, the biome
 * tags that choose where each spawn applies, and keys for fifteen biomes. During data generation,
 * bootstrap looks up biomes through the context and registers one add-spawns modifier per modifier
 * key. Each modifier is bound to the holder set of its tag, so the game loads them as NeoForge
 * biome modifiers.
 */
package net.pelrenex.dimensionsanddungeons.worldgen;

import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifiers {
	/**
	 * registerKey is a static method, so it can run from these field initializers; the resulting
	 * id is dimensionsanddungeons:spawn_mansroom in the biome-modifier registry.
	 */
	public static final ResourceKey<BiomeModifier> SPAWN_MANSROOM = registerKey("spawn_mansroom");

	public static final ResourceKey<BiomeModifier> SPAWN_UNICORN = registerKey("spawn_unicorn");
	/**
	 * A tag key only names a tag; which biomes belong to it comes from the biome tag data at the
	 * path has_mansroom or has_unicorn.
	 */
	public static final TagKey<Biome> MANSROOM_BIOMES = TagKey.create(Registries.BIOME,
			ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "has_mansroom"));
	public static final TagKey<Biome> UNICORN_BIOMES = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","has_unicorn"));


	/**
	 * Each path must equal the id a biome is registered under, because bootstrap resolves these
	 * keys with getOrThrow. The paths do not share one form: eternal_forest_biome keeps a suffix,
	 * while abysmal_forest does not.
	 */
	public static final ResourceKey<Biome> ETERNAL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_forest_biome"));
	public static final ResourceKey<Biome> ABYSMAL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","abysmal_forest"));
	public static final ResourceKey<Biome> AMAZONIAN_HOLLOWS = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","amazonian_hollows"));
	public static final ResourceKey<Biome> AMETHYST_GROTTOES = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","amethyst_grottoes"));
	public static final ResourceKey<Biome> CAVERNS_OF_HELL = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","caverns_of_hell"));
	public static final ResourceKey<Biome> ETERNAL_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_dark_forest"));
	public static final ResourceKey<Biome> ETERNAL_DESERT = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_desert"));
	public static final ResourceKey<Biome> ETERNAL_SMALL_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_small_dark_forest"));
	public static final ResourceKey<Biome> ETERNAL_SMALL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_small_forest_biome"));
	public static final ResourceKey<Biome> ETERNAL_SNOWY_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_dark_forest"));
	public static final ResourceKey<Biome> ETERNAL_SNOWY_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_forest_biome"));
	public static final ResourceKey<Biome> ETERNAL_SNOWY_SMALL_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_small_dark_forest"));
	public static final ResourceKey<Biome> ETERNAL_SNOWY_SMALL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_small_forest_biome"));
	public static final ResourceKey<Biome> GLOWSROOM_PLAINS = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","glowsroom_plains"));
	public static final ResourceKey<Biome> IRRADIATED_WASTELANDS = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","irradiated_wastelands"));

	public static void bootstrap(BootstrapContext<BiomeModifier> context) {
		// The context's lookups return holder getters for other registries, so the modifiers refer
		// to biomes by holder rather than by finished registry entries.
		var placedFeatures = context.lookup(Registries.PLACED_FEATURE);
		var biomes = context.lookup(Registries.BIOME);

		var eternal_forest_biomes = biomes.getOrThrow(ModTags.Biomes.ETERNAL_FOREST_BIOMES);
		var crystal_abysm_biomes = biomes.getOrThrow(ModTags.Biomes.CRYSTAL_ABYSM_BIOMES);

		// Each getOrThrow here resolves a biome key to its holder and throws if that key has no
		// entry. A renamed or missing biome therefore stops bootstrap before any modifier is
		// registered.
		HolderSet<Biome> dimension_biomes = HolderSet.direct(
			biomes.getOrThrow(ETERNAL_FOREST), biomes.getOrThrow(ABYSMAL_FOREST), biomes.getOrThrow(AMAZONIAN_HOLLOWS), biomes.getOrThrow(AMETHYST_GROTTOES), biomes.getOrThrow(CAVERNS_OF_HELL), biomes.getOrThrow(ETERNAL_DARK_FOREST),
			biomes.getOrThrow(ETERNAL_DESERT),biomes.getOrThrow(ETERNAL_SMALL_DARK_FOREST),biomes.getOrThrow(ETERNAL_SMALL_FOREST),biomes.getOrThrow(ETERNAL_SNOWY_DARK_FOREST),biomes.getOrThrow(ETERNAL_SNOWY_FOREST),
			biomes.getOrThrow(ETERNAL_SNOWY_SMALL_DARK_FOREST),biomes.getOrThrow(ETERNAL_SNOWY_SMALL_FOREST),biomes.getOrThrow(GLOWSROOM_PLAINS),biomes.getOrThrow(IRRADIATED_WASTELANDS)
		);
		// SpawnerData takes the entity type, a weight of 10 and a group size of 1 to 3. A spawn
		// attempt that picks this entry places between one and three mansrooms. The weight counts
		// against the other entries of the same mob category in each tagged biome.
		context.register(SPAWN_MANSROOM, BiomeModifiers.AddSpawnsBiomeModifier.singleSpawn(biomes.getOrThrow(MANSROOM_BIOMES), new MobSpawnSettings.SpawnerData(ModEntities.MANSROOM.get(), 10, 1, 3)));
		// Uses the same weight and group size as the mansroom entry, applied to the biomes in the
		// has_unicorn tag.
		context.register(SPAWN_UNICORN, BiomeModifiers.AddSpawnsBiomeModifier.singleSpawn(biomes.getOrThrow(UNICORN_BIOMES), new MobSpawnSettings.SpawnerData(ModEntities.UNICORN.get(), 10, 1, 3)));
		}

		/**
		 * Builds a key in NeoForge's biome-modifier registry under this mod's namespace; the
		 * generated data file takes its path from name.
		 */
		private static ResourceKey<BiomeModifier> registerKey (String name){
			return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", name));
		}
	}
