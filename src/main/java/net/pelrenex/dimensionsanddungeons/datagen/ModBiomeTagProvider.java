/*
 * Generates biome tag files for the mod during data generation. addTags builds a resource key for
 * each mod biome from its id, then fills custom tags from ModTags and vanilla BiomeTags with those
 * keys. The base TagsProvider turns the collected entries into files once addTags returns.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.concurrent.CompletableFuture;

import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBiomeTagProvider extends TagsProvider<Biome> {

    /**
     * Passes Registries.BIOME so the tags target biomes, and the mod id as the namespace of the
     * written tag files; existingFileHelper may be null.
     */
    public ModBiomeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.BIOME, lookupProvider, "dimensionsanddungeons", existingFileHelper);
    }

    /**
     * The provider argument is not used, because every entry is added by key alone rather than
     * looked up.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each key is built from a plain id string and must match the biome's registered id
        // exactly: some ids end in "_biome" (eternal_forest_biome, eternal_small_forest_biome and
        // the large snowy forest ones) and others don't, so copy them as written.
        ResourceKey<Biome> ETERNAL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_forest_biome"));
        ResourceKey<Biome> ABYSMAL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","abysmal_forest"));
        ResourceKey<Biome> AMAZONIAN_HOLLOWS = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","amazonian_hollows"));
        ResourceKey<Biome> AMETHYST_GROTTOES = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","amethyst_grottoes"));
        ResourceKey<Biome> CAVERNS_OF_HELL = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","caverns_of_hell"));
        ResourceKey<Biome> ETERNAL_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_dark_forest"));
        ResourceKey<Biome> ETERNAL_DESERT = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_desert"));
        ResourceKey<Biome> ETERNAL_SMALL_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_small_dark_forest"));
        ResourceKey<Biome> ETERNAL_SMALL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_small_forest_biome"));
        ResourceKey<Biome> ETERNAL_SNOWY_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_dark_forest"));
        ResourceKey<Biome> ETERNAL_SNOWY_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_forest_biome"));
        ResourceKey<Biome> ETERNAL_SNOWY_SMALL_DARK_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_small_dark_forest"));
        ResourceKey<Biome> ETERNAL_SNOWY_SMALL_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","eternal_snowy_small_forest_biome"));
        ResourceKey<Biome> GLOWSROOM_PLAINS = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","glowsroom_plains"));
        ResourceKey<Biome> IRRADIATED_WASTELANDS = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons","irradiated_wastelands"));


        // Each of the custom tags set here and in the next few calls holds a single biome, so
        // checking the tag matches only that biome.
        tag(ModTags.Biomes.HAS_MANSROOM).add(GLOWSROOM_PLAINS);
        // Takes the four non-snowy eternal forests, plain and dark, large and small; the snowy
        // variants and the desert are left out.
        tag(ModTags.Biomes.HAS_UNICORN)
                .add(ETERNAL_FOREST)
                .add(ETERNAL_DARK_FOREST)
                .add(ETERNAL_SMALL_FOREST)
                .add(ETERNAL_SMALL_DARK_FOREST);

        tag(ModTags.Biomes.AMETHYST_GROTTOES).add(AMETHYST_GROTTOES);
        tag(ModTags.Biomes.AMAZONIAN_HOLLOWS).add(AMAZONIAN_HOLLOWS);
        tag(ModTags.Biomes.CAVERNS_OF_HELL).add(CAVERNS_OF_HELL);
        // Only the irradiated wastelands carry RADIOACTIVE_BIOME.
        tag(ModTags.Biomes.RADIOACTIVE_BIOME).add(IRRADIATED_WASTELANDS);

        // Covers all eight eternal forest variants plus the abysmal forest, nine biomes in all,
        // but not the eternal desert, the glowsroom plains or the four single-tag biomes.
        tag(ModTags.Biomes.FLOWER_GROWABLES)
                .add(ETERNAL_FOREST)
                .add(ABYSMAL_FOREST)
                .add(ETERNAL_DARK_FOREST)
                .add(ETERNAL_SMALL_DARK_FOREST)
                .add(ETERNAL_SMALL_FOREST)
                .add(ETERNAL_SNOWY_DARK_FOREST)
                .add(ETERNAL_SNOWY_FOREST)
                .add(ETERNAL_SNOWY_SMALL_DARK_FOREST)
                .add(ETERNAL_SNOWY_SMALL_FOREST);

        // Receives the same nine biomes as FLOWER_GROWABLES in a different order; the generated
        // tag adds them alongside vanilla's own forests rather than replacing the list.
        tag(BiomeTags.IS_FOREST)
                .add(ETERNAL_FOREST)
                .add(ETERNAL_SMALL_FOREST)
                .add(ETERNAL_DARK_FOREST)
                .add(ETERNAL_SMALL_DARK_FOREST)
                .add(ETERNAL_SNOWY_FOREST)
                .add(ETERNAL_SNOWY_DARK_FOREST)
                .add(ETERNAL_SNOWY_SMALL_FOREST)
                .add(ETERNAL_SNOWY_SMALL_DARK_FOREST)
                .add(ABYSMAL_FOREST);

        // Only the four snowy eternal forests go here, so foxes spawned in them take the snow
        // variant.
        tag(BiomeTags.SPAWNS_SNOW_FOXES)
                .add(ETERNAL_SNOWY_FOREST)
                .add(ETERNAL_SNOWY_DARK_FOREST)
                .add(ETERNAL_SNOWY_SMALL_FOREST)
                .add(ETERNAL_SNOWY_SMALL_DARK_FOREST);

        // Groups ten biomes: the eight forest variants, the eternal desert and the glowsroom
        // plains; the abysmal forest is left out of this group.
        tag(ModTags.Biomes.ETERNAL_FOREST_BIOMES)
                .add(ETERNAL_FOREST)
                .add(ETERNAL_SMALL_FOREST)
                .add(ETERNAL_DARK_FOREST)
                .add(ETERNAL_SMALL_DARK_FOREST)
                .add(ETERNAL_SNOWY_FOREST)
                .add(ETERNAL_SNOWY_DARK_FOREST)
                .add(ETERNAL_SNOWY_SMALL_FOREST)
                .add(ETERNAL_SNOWY_SMALL_DARK_FOREST)
                .add(ETERNAL_DESERT)
                .add(GLOWSROOM_PLAINS);

        // Groups five biomes: the four that each got a single-biome tag above, plus the abysmal
        // forest, which thus sits in this tag and the forest tags but not in
        // ETERNAL_FOREST_BIOMES.
        tag(ModTags.Biomes.CRYSTAL_ABYSM_BIOMES)
                .add(AMETHYST_GROTTOES)
                .add(AMAZONIAN_HOLLOWS)
                .add(CAVERNS_OF_HELL)
                .add(IRRADIATED_WASTELANDS)
                .add(ABYSMAL_FOREST);
    }
}
