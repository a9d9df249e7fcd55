/*
 * Defines tag keys for blocks, items and biomes in the dimensionsanddungeons namespace, grouped by
 * registry into three nested holder classes. A key only names a tag. Its members come from data
 * pack tag files under the matching namespace and registry folder, and a tag with no file simply
 * matches nothing. Blocks and Items build their keys through a private helper, while Biomes calls
 * TagKey.create directly with the biome registry; both produce the same kind of key.
 */
package net.pelrenex.dimensionsanddungeons.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {

        /**
         * Tool tags come in pairs, one NEEDS tag and one INCORRECT_FOR tag per material, for eight
         * materials from azurite to garnet.
         */
        public static final TagKey<Block> NEEDS_AZURITE_TOOL = createTag("needs_azurite_tool");
        public static final TagKey<Block> INCORRECT_FOR_AZURITE_TOOL = createTag("incorrect_for_azurite_tool");
        public static final TagKey<Block> NEEDS_ETERNIUM_TOOL = createTag("needs_eternium_tool");
        public static final TagKey<Block> INCORRECT_FOR_ETERNIUM_TOOL = createTag("incorrect_for_eternium_tool");
        public static final TagKey<Block> NEEDS_CARBONITE_TOOL = createTag("needs_carbonite_tool");
        public static final TagKey<Block> INCORRECT_FOR_CARBONITE_TOOL = createTag("incorrect_for_carbonite_tool");
        public static final TagKey<Block> NEEDS_ANCESTRAL_TOOL = createTag("needs_ancestral_tool");
        public static final TagKey<Block> INCORRECT_FOR_ANCESTRAL_TOOL = createTag("incorrect_for_ancestral_tool");
        public static final TagKey<Block> NEEDS_ABYSSAL_TOOL = createTag("needs_abyssal_tool");
        public static final TagKey<Block> INCORRECT_FOR_ABYSSAL_TOOL = createTag("incorrect_for_abyssal_tool");
        public static final TagKey<Block> NEEDS_TORRID_TOOL = createTag("needs_torrid_tool");
        public static final TagKey<Block> INCORRECT_FOR_TORRID_TOOL = createTag("incorrect_for_torrid_tool");
        public static final TagKey<Block> NEEDS_AMAZONITE_TOOL = createTag("needs_amazonite_tool");
        public static final TagKey<Block> INCORRECT_FOR_AMAZONITE_TOOL = createTag("incorrect_for_amazonite_tool");
        public static final TagKey<Block> NEEDS_GARNET_TOOL = createTag("needs_garnet_tool");
        public static final TagKey<Block> INCORRECT_FOR_GARNET_TOOL = createTag("incorrect_for_garnet_tool");
        /**
         * The radiation tags split blocks into three named levels: low, irradiated and extremely
         * irradiated. This class does not rank them; any ordering is up to the code that reads
         * them.
         */
        public static final TagKey<Block> METALLIC_BLOCKS = createTag("metallic_blocks");
        public static final TagKey<Block> IRRADIATED_BLOCKS = createTag("irradiated_blocks");
        public static final TagKey<Block> EXTREMELY_IRRADIATED_BLOCKS = createTag("extremely_irradiated_blocks");
        public static final TagKey<Block> LOW_IRRADIATED_BLOCKS = createTag("low_irradiated_blocks");

        /**
         * TagKey equality goes by registry and location, so two calls with the same name yield
         * equal keys.
         */
        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", name));
        }
    }

    public static class Items {
        /**
         * Item counterpart of METALLIC_BLOCKS. The two are separate keys in separate registries,
         * and their members are listed independently.
         */
        public static final TagKey<Item> METALLIC_ITEMS = createTag("metallic_items");

        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", name));
        }
    }

    public static class Biomes {
        /**
         * The biome keys mix HAS_ tags with tags named after biome groups. All of them resolve
         * against the biome registry.
         */
        public static final TagKey<Biome> HAS_MANSROOM = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "has_mansroom"));
        public static final TagKey<Biome> HAS_UNICORN = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "has_unicorn"));
        public static final TagKey<Biome> AMETHYST_GROTTOES = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "amethyst_grottoes"));
        public static final TagKey<Biome> AMAZONIAN_HOLLOWS = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "amazonian_hollows"));
        public static final TagKey<Biome> CAVERNS_OF_HELL = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "caverns_of_hell"));
        public static final TagKey<Biome> RADIOACTIVE_BIOME = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radioactive_biome"));
        public static final TagKey<Biome> FLOWER_GROWABLES = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "flower_growables"));
        public static final TagKey<Biome> ETERNAL_FOREST_BIOMES = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest_biomes"));
        public static final TagKey<Biome> CRYSTAL_ABYSM_BIOMES = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crystal_abysm_biomes"));
    }
}
