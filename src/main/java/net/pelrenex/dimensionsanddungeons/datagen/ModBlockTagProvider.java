/*
 * Generates the mod's block tag data files by filling vanilla, mod-defined and hand-built tag keys
 * with the mod's blocks, so the game can look these tags up when it loads. The constructor hands
 * the output target, the registry lookup future and the mod's namespace to BlockTagsProvider,
 * which later calls addTags and writes each tag it built. Tool type and tool tier are set by
 * separate tags, so a block's mining rules come from being in MINEABLE_WITH_PICKAXE (or axe,
 * shovel, hoe) together with at most one NEEDS_*_TOOL tag. The mod's own tool-tier tags are then
 * built from vanilla tier tags instead of block lists, and radiation levels are split across three
 * mod tags.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.concurrent.CompletableFuture;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * The namespace string given to super is where the tag files built here are placed by default;
     * the helper may be null, as the annotation allows.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "dimensionsanddungeons", existingFileHelper);
    }
    /**
     * Key built by hand from the "minecraft" namespace and the "pointed_dripstone" path, since it
     * is not taken from BlockTags; tagging it writes an entry under that namespace from this mod's
     * output.
     */
    private static final TagKey<Block> MINECRAFT_POINTED_DRIPSTONE = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("minecraft","pointed_dripstone")
    );
    /**
     * Called by the base provider once the registry lookup is ready; every tag here is built
     * through tag(key), and chained add calls append block entries, addTag appends a reference to
     * another tag, and remove records entries to take out.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Blocks listed here break quickly with a pickaxe; any of them not also in a NEEDS_*_TOOL
        // tag below can be harvested with a pickaxe of any tier, e.g. SHADY_BRICKS or the
        // sandstone slabs.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.AZURITE_ORE.get())
                .add(ModBlocks.ETERNIUM_ORE.get())
                .add(ModBlocks.ABYSSAL_IRON_ORE.get())
                .add(ModBlocks.TORRID_IRON_ORE.get())
                .add(ModBlocks.AZURITE_BLOCK.get())
                .add(ModBlocks.ETERNIUM_BLOCK.get())
                .add(ModBlocks.RAW_AZURITE_BLOCK.get())
                .add(ModBlocks.RAW_ETERNIUM_BLOCK.get())
                .add(ModBlocks.DIMENSIONAL_TRAVELLER.get())
                .add(ModBlocks.SHADY_BRICKS.get())
                .add(ModBlocks.ABYSSAL_BRICKS.get())
                .add(ModBlocks.CRACKED_ABYSSAL_BRICKS.get())
                .add(ModBlocks.CHISELED_ABYSSAL_BRICKS.get())
                .add(ModBlocks.TORRID_BRICKS.get())
                .add(ModBlocks.CRACKED_TORRID_BRICKS.get())
                .add(ModBlocks.CHISELED_TORRID_BRICKS.get())
                .add(ModBlocks.RESONANT_CRYSTAL.get())
                .add(ModBlocks.RESONANT_OBSIDIAN.get())
                .add(ModBlocks.MAGMA_ABYSSAL_STONE.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE.get())
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .add(ModBlocks.ABYSSAL_STONE.get())
                .add(ModBlocks.TORRID_ABYSSAL_STONE.get())
                .add(ModBlocks.IRRADIATED_ABYSSAL_STONE.get())

                .add(ModBlocks.AMETHYST_ABYSSAL_ORE.get())
                .add(ModBlocks.AMETHYST_TORRID_ORE.get())
                .add(ModBlocks.AMAZONITE_ABYSSAL_ORE.get())
                .add(ModBlocks.AMAZONITE_TORRID_ORE.get())
                .add(ModBlocks.BLOCK_OF_AMAZONITE.get())
                .add(ModBlocks.BUDDING_AMAZONITE.get())
                .add(ModBlocks.GARNET_ABYSSAL_ORE.get())
                .add(ModBlocks.GARNET_TORRID_ORE.get())
                .add(ModBlocks.BLOCK_OF_GARNET.get())
                .add(ModBlocks.BUDDING_GARNET.get())

                .add(ModBlocks.URANIUM_ABYSSAL_ORE.get())
                .add(ModBlocks.URANIUM_TORRID_ORE.get())
                .add(ModBlocks.IRRADIATED_URANIUM_ORE.get())
                .add(ModBlocks.BLOCK_OF_URANIUM.get())
                .add(ModBlocks.LEAD_ABYSSAL_ORE.get())
                .add(ModBlocks.LEAD_TORRID_ORE.get())
                .add(ModBlocks.IRRADIATED_LEAD_ORE.get())
                .add(ModBlocks.BLOCK_OF_RAW_LEAD.get())
                .add(ModBlocks.BLOCK_OF_LEAD.get())

                .add(ModBlocks.ETERNAL_SANDSTONE.get())
                .add(ModBlocks.CHISELED_ETERNAL_SANDSTONE.get())
                .add(ModBlocks.CUT_ETERNAL_SANDSTONE.get())
                .add(ModBlocks.ETERNAL_CRYSTAL.get())

                .add(ModBlocks.LIFRITE_ORE.get())
                .add(ModBlocks.LIFRITE_BLOCK.get())
                .add(ModBlocks.BLACK_DIAMOND_ORE.get())
                .add(ModBlocks.CARBONITE_BLOCK.get())
                .add(ModBlocks.ANCESTRAL_FLORITE_BLOCK.get())
                .add(ModBlocks.ANCESTRAL_FLORITE_ORE.get())

                .add(ModBlocks.GARNET_CLUSTER.get())
                .add(ModBlocks.AMAZONITE_CLUSTER.get())
                .add(ModBlocks.SMALL_AMAZONITE_BUD.get())
                .add(ModBlocks.SMALL_GARNET_BUD.get())
                .add(ModBlocks.MEDIUM_AMAZONITE_BUD.get())
                .add(ModBlocks.MEDIUM_GARNET_BUD.get())
                .add(ModBlocks.LARGE_AMAZONITE_BUD.get())
                .add(ModBlocks.LARGE_GARNET_BUD.get())
                .add(ModBlocks.AMETHYST_BEACON.get())

                .add(ModBlocks.RESONANT_BLACKBOARD.get())


                .add(ModBlocks.INFESTED_ABYSSAL_STONE.get())
                .add(ModBlocks.INFESTED_TORRID_STONE.get())

                .add(ModBlocks.POINTED_ABYSSAL_DRIPSTONE.get())
                .add(ModBlocks.POINTED_TORRID_DRIPSTONE.get())
                .add(ModBlocks.ABYSSAL_DRIPSTONE_BLOCK.get())
                .add(ModBlocks.TORRID_DRIPSTONE_BLOCK.get())

                .add(ModBlocks.SMOOTH_ETERNAL_SANDSTONE.get())
                .add(ModBlocks.ETERNAL_SANDSTONE_SLAB.get())
                .add(ModBlocks.ETERNAL_SANDSTONE_STAIRS.get())
                .add(ModBlocks.ETERNAL_SANDSTONE_WALL.get())
                .add(ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB.get())
                .add(ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS.get())
                .add(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_SLAB.get())
                .add(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_STAIRS.get())
                .add(ModBlocks.SHADY_BRICKS_SLAB.get())
                .add(ModBlocks.SHADY_BRICKS_STAIRS.get())
                .add(ModBlocks.SHADY_BRICKS_WALL.get())
                .add(ModBlocks.ABYSSAL_BRICKS_SLAB.get())
                .add(ModBlocks.ABYSSAL_BRICKS_STAIRS.get())
                .add(ModBlocks.ABYSSAL_BRICKS_WALL.get())
                .add(ModBlocks.TORRID_BRICKS_SLAB.get())
                .add(ModBlocks.TORRID_BRICKS_STAIRS.get())
                .add(ModBlocks.TORRID_BRICKS_WALL.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE_SLAB.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE_STAIRS.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE_WALL.get())
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB.get())
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS.get())
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL.get());
        // Tier tags only add a minimum level on top of the pickaxe tag above; ABYSSAL_STONE
        // appears in both, so a wooden pickaxe mines it but does not get a drop.
        this.tag(BlockTags.NEEDS_STONE_TOOL)
                .add(ModBlocks.ABYSSAL_IRON_ORE.get())
                .add(ModBlocks.AZURITE_ORE.get())
                .add(ModBlocks.AZURITE_BLOCK.get())
                .add(ModBlocks.ABYSSAL_STONE.get())
                .add(ModBlocks.TORRID_ABYSSAL_STONE.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE.get())
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .add(ModBlocks.LIFRITE_ORE.get());
        // Ores, storage blocks and CARBONITE_BLOCK that need at least an iron-level tool; each is
        // also in MINEABLE_WITH_PICKAXE, and a block should sit in one tier tag so the rules stay
        // unambiguous.
        this.tag(BlockTags.NEEDS_IRON_TOOL)
                .add(ModBlocks.ETERNIUM_ORE.get())
                .add(ModBlocks.AMETHYST_ABYSSAL_ORE.get())
                .add(ModBlocks.AMETHYST_TORRID_ORE.get())
                .add(ModBlocks.AMAZONITE_ABYSSAL_ORE.get())
                .add(ModBlocks.AMAZONITE_TORRID_ORE.get())
                .add(ModBlocks.GARNET_ABYSSAL_ORE.get())
                .add(ModBlocks.GARNET_TORRID_ORE.get())

                .add(ModBlocks.BLACK_DIAMOND_ORE.get())
                .add(ModBlocks.ANCESTRAL_FLORITE_ORE.get())

                .add(ModBlocks.ETERNIUM_BLOCK.get())
                .add(ModBlocks.BLOCK_OF_AMAZONITE.get())
                .add(ModBlocks.BLOCK_OF_GARNET.get())

                .add(ModBlocks.CARBONITE_BLOCK.get())
                .add(ModBlocks.ANCESTRAL_FLORITE_BLOCK.get());
        // The uranium and lead family needs diamond level; this tag is referenced again below as
        // the base of the eternium, carbonite and amazonite tool tags, so blocks added here carry
        // over to them.
        this.tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(ModBlocks.URANIUM_ABYSSAL_ORE.get())
                .add(ModBlocks.URANIUM_TORRID_ORE.get())
                .add(ModBlocks.IRRADIATED_URANIUM_ORE.get())
                .add(ModBlocks.LEAD_ABYSSAL_ORE.get())
                .add(ModBlocks.LEAD_TORRID_ORE.get())
                .add(ModBlocks.IRRADIATED_LEAD_ORE.get())
                .add(ModBlocks.BLOCK_OF_URANIUM.get())
                .add(ModBlocks.BLOCK_OF_LEAD.get())
                .add(ModBlocks.BLOCK_OF_RAW_LEAD.get());
        // Axe-mined wood of both tree families plus the three mushroom-like blocks; none is given
        // a tier tag, so any axe works.
        this.tag(BlockTags.MINEABLE_WITH_AXE)
                .add(ModBlocks.ABYSSAL_LOG.get())
                .add(ModBlocks.STRIPPED_ABYSSAL_LOG.get())
                .add(ModBlocks.ABYSSAL_WOOD.get())
                .add(ModBlocks.STRIPPED_ABYSSAL_WOOD.get())
                .add(ModBlocks.ABYSSAL_PLANKS.get())

                .add(ModBlocks.ETERNAL_LOG.get())
                .add(ModBlocks.STRIPPED_ETERNAL_LOG.get())
                .add(ModBlocks.ETERNAL_WOOD.get())
                .add(ModBlocks.STRIPPED_ETERNAL_WOOD.get())
                .add(ModBlocks.ETERNAL_PLANKS.get())

                .add(ModBlocks.GLOWSROOM_BLOCK.get())
                .add(ModBlocks.STARSROOM_BLOCK.get())
                .add(ModBlocks.LEAFSROOM_BLOCK.get());
        // Shovel-mined loose blocks; ETERNAL_MYCELIUM is also placed in DIRT and
        // MUSHROOM_GROW_BLOCK further down.
        this.tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .add(ModBlocks.SHADY_CLAY.get())
                .add(ModBlocks.LUMOFOSSIL_GRAVEL.get())
                .add(ModBlocks.ETERNAL_SAND.get())
                .add(ModBlocks.ETERNAL_MYCELIUM.get());
        // Every block here is repeated in LEAVES below, so a new leaves block has to be added to
        // both lists to be hoe-mined and treated as leaves.
        this.tag(BlockTags.MINEABLE_WITH_HOE)
                .add(ModBlocks.ABYSSAL_LEAVES.get())
                .add(ModBlocks.AMETHYST_ABYSSAL_LEAVES.get())
                .add(ModBlocks.AMAZONITE_ABYSSAL_LEAVES.get())
                .add(ModBlocks.GARNET_ABYSSAL_LEAVES.get())

                .add(ModBlocks.ETERNAL_LEAVES.get());
        // Same five blocks as the hoe list above, kept as a separate call because tool speed and
        // leaves behaviour are read from different tags.
        this.tag(BlockTags.LEAVES)
                .add(ModBlocks.ABYSSAL_LEAVES.get())
                .add(ModBlocks.AMETHYST_ABYSSAL_LEAVES.get())
                .add(ModBlocks.AMAZONITE_ABYSSAL_LEAVES.get())
                .add(ModBlocks.GARNET_ABYSSAL_LEAVES.get())

                .add(ModBlocks.ETERNAL_LEAVES.get());

        // Only the two unstripped logs are listed; the stripped logs and the wood blocks appear in
        // MINEABLE_WITH_AXE only.
        this.tag(BlockTags.LOGS)
                .add(ModBlocks.ETERNAL_LOG.get())
                .add(ModBlocks.ABYSSAL_LOG.get());

        // Planks of both tree families, matching the two entries in MINEABLE_WITH_AXE.
        this.tag(BlockTags.PLANKS)
                .add(ModBlocks.ETERNAL_PLANKS.get())
                .add(ModBlocks.ABYSSAL_PLANKS.get());
        // Puts the mycelium in the general dirt group as well as the shovel and mushroom tags.
        this.tag(BlockTags.DIRT)
                .add(ModBlocks.ETERNAL_MYCELIUM.get());
        // Mixes stone and wooden slabs: ETERNAL_SLAB and ABYSSAL_SLAB are also listed in
        // WOODEN_SLABS below, while the others are the stone slabs from the pickaxe list.
        this.tag(BlockTags.SLABS)
                .add(ModBlocks.ABYSSAL_BRICKS_SLAB.get())
                .add(ModBlocks.ABYSSAL_SLAB.get())
                .add(ModBlocks.ETERNAL_SLAB.get())

                .add(ModBlocks.SHADY_BRICKS_SLAB.get())
                .add(ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB.get())
                .add(ModBlocks.ETERNAL_SANDSTONE_SLAB.get())

                .add(ModBlocks.TORRID_BRICKS_SLAB.get())
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE_SLAB.get());
        // Stone stairs only; the two wooden stairs are listed separately under WOODEN_STAIRS.
        this.tag(BlockTags.STAIRS)
                .add(ModBlocks.SHADY_BRICKS_STAIRS.get())
                .add(ModBlocks.ETERNAL_SANDSTONE_STAIRS.get())
                .add(ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS.get())
                .add(ModBlocks.TORRID_BRICKS_STAIRS.get())
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE_STAIRS.get())
                .add(ModBlocks.ABYSSAL_BRICKS_STAIRS.get());
        // The six stone walls, each of which also appears in MINEABLE_WITH_PICKAXE; the lone
        // semicolon line closes the chain.
        this.tag(BlockTags.WALLS)
                .add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL.get())
                .add(ModBlocks.TORRID_BRICKS_WALL.get())
                .add(ModBlocks.SHADY_BRICKS_WALL.get())
                .add(ModBlocks.ETERNAL_SANDSTONE_WALL.get())
                .add(ModBlocks.ABYSSAL_COBBLESTONE_WALL.get())
                .add(ModBlocks.ABYSSAL_BRICKS_WALL.get())
        ;

        // Several chains end on a semicolon placed at the start of the next line, so each new
        // this.tag call begins right after the previous statement closes; the wooden fences are
        // then repeated in FENCES.
        this.tag(BlockTags.WOODEN_SLABS)
                .add(ModBlocks.ETERNAL_SLAB.get())
                .add(ModBlocks.ABYSSAL_SLAB.get())

        ; this.tag(BlockTags.WOODEN_STAIRS)
                .add(ModBlocks.ETERNAL_STAIRS.get())
                .add(ModBlocks.ABYSSAL_STAIRS.get())

        ; this.tag(BlockTags.WOODEN_FENCES)
                .add(ModBlocks.ETERNAL_FENCE.get())
                .add(ModBlocks.ABYSSAL_FENCE.get())

        ; this.tag(BlockTags.FENCES)
                .add(ModBlocks.ABYSSAL_FENCE.get())
                .add(ModBlocks.ETERNAL_FENCE.get())

        ;
        // Mod-defined tag holding only the refined and raw azurite blocks; ModTags supplies the
        // key.
        this.tag(ModTags.Blocks.METALLIC_BLOCKS)
                .add(ModBlocks.AZURITE_BLOCK.get())
                .add(ModBlocks.RAW_AZURITE_BLOCK.get())

        ;
        // Fence gates, doors and trapdoors of both wood families each get their own vanilla group
        // tag.
        this.tag(BlockTags.FENCE_GATES)
                .add(ModBlocks.ETERNAL_FENCE_GATE.get())
                .add(ModBlocks.ABYSSAL_FENCE_GATE.get())
        ;
        // Both doors go into the vanilla door group.
        this.tag(BlockTags.DOORS)
                .add(ModBlocks.ETERNAL_DOOR.get())
                .add(ModBlocks.ABYSSAL_DOOR.get())
        ;
        // Both trapdoors go into the vanilla trapdoor group.
        this.tag(BlockTags.TRAPDOORS)
                .add(ModBlocks.ETERNAL_TRAPDOOR.get())
                .add(ModBlocks.ABYSSAL_TRAPDOOR.get())
        ;

        // Each mod tool tier is defined as a pair: a NEEDS tag that references a vanilla NEEDS
        // tag, and an INCORRECT tag that starts from a vanilla INCORRECT tag and removes the NEEDS
        // tag, so the mod tier follows vanilla lists without copying block entries.
        this.tag(ModTags.Blocks.NEEDS_AZURITE_TOOL)
                .addTag(BlockTags.NEEDS_IRON_TOOL);
        // Starts from everything the iron tier cannot harvest and records NEEDS_AZURITE_TOOL for
        // removal; since that tag holds NEEDS_IRON_TOOL, a block like ETERNIUM_ORE ends up in
        // NEEDS_AZURITE_TOOL through that reference.
        this.tag(ModTags.Blocks.INCORRECT_FOR_AZURITE_TOOL)
                .addTag(BlockTags.INCORRECT_FOR_IRON_TOOL)
                .remove(ModTags.Blocks.NEEDS_AZURITE_TOOL);

        // Through this reference, URANIUM_ABYSSAL_ORE and the rest of the NEEDS_DIAMOND_TOOL list
        // count as eternium-tier blocks.
        this.tag(ModTags.Blocks.NEEDS_ETERNIUM_TOOL)
                .addTag(BlockTags.NEEDS_DIAMOND_TOOL);
        // Starts from the netherite tier's incorrect set, the broadest vanilla base used here,
        // then removes the eternium NEEDS tag.
        this.tag(ModTags.Blocks.INCORRECT_FOR_ETERNIUM_TOOL)
                .addTag(BlockTags.INCORRECT_FOR_NETHERITE_TOOL)
                .remove(ModTags.Blocks.NEEDS_ETERNIUM_TOOL);

        // Carbonite shares the diamond base with eternium and amazonite, so the three NEEDS tags
        // hold the same blocks.
        this.tag(ModTags.Blocks.NEEDS_CARBONITE_TOOL)
                .addTag(BlockTags.NEEDS_DIAMOND_TOOL);
        // Built from the diamond tier's incorrect set rather than netherite's, so this INCORRECT
        // tag starts from a different base than eternium's even though the NEEDS tags match.
        this.tag(ModTags.Blocks.INCORRECT_FOR_CARBONITE_TOOL)
                .addTag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL)
                .remove(ModTags.Blocks.NEEDS_CARBONITE_TOOL);

        // Ancestral, like azurite and garnet, follows the iron tier's NEEDS list.
        this.tag(ModTags.Blocks.NEEDS_ANCESTRAL_TOOL)
                .addTag(BlockTags.NEEDS_IRON_TOOL);
        // Same shape as the azurite and garnet pairs: iron incorrect set minus this tier's NEEDS
        // tag.
        this.tag(ModTags.Blocks.INCORRECT_FOR_ANCESTRAL_TOOL)
                .addTag(BlockTags.INCORRECT_FOR_IRON_TOOL)
                .remove(ModTags.Blocks.NEEDS_ANCESTRAL_TOOL);

        // Amazonite follows the diamond NEEDS list, the same as carbonite.
        this.tag(ModTags.Blocks.NEEDS_AMAZONITE_TOOL)
                .addTag(BlockTags.NEEDS_DIAMOND_TOOL);
        // Identical construction to the carbonite pair, using the diamond incorrect set.
        this.tag(ModTags.Blocks.INCORRECT_FOR_AMAZONITE_TOOL)
                .addTag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL)
                .remove(ModTags.Blocks.NEEDS_AMAZONITE_TOOL);

        // Garnet follows the iron NEEDS list.
        this.tag(ModTags.Blocks.NEEDS_GARNET_TOOL)
                .addTag(BlockTags.NEEDS_IRON_TOOL);
        // Last of the tier pairs; a new tier should be added with both its NEEDS and INCORRECT
        // tags.
        this.tag(ModTags.Blocks.INCORRECT_FOR_GARNET_TOOL)
                .addTag(BlockTags.INCORRECT_FOR_IRON_TOOL)
                .remove(ModTags.Blocks.NEEDS_GARNET_TOOL);

        // The four flowers are listed the same way in BEE_GROWABLES, FLOWER_POTS and
        // SMALL_FLOWERS, so adding a flower means updating all three.
        this.tag(BlockTags.BEE_GROWABLES)
                .add(ModBlocks.PURPLE_ALLIUM.get())
                .add(ModBlocks.LIGHT_BLUE_ORCHID.get())
                .add(ModBlocks.PINK_CACTUS_FLOWER.get())
                .add(ModBlocks.PINK_LILY_OF_THE_VALLEY.get())
        ;
        // Same four flowers as in BEE_GROWABLES above.
        this.tag(BlockTags.FLOWER_POTS)
                .add(ModBlocks.PURPLE_ALLIUM.get())
                .add(ModBlocks.LIGHT_BLUE_ORCHID.get())
                .add(ModBlocks.PINK_CACTUS_FLOWER.get())
                .add(ModBlocks.PINK_LILY_OF_THE_VALLEY.get())
        ;
        // Same four flowers again for the small flowers group.
        this.tag(BlockTags.SMALL_FLOWERS)
                .add(ModBlocks.PURPLE_ALLIUM.get())
                .add(ModBlocks.LIGHT_BLUE_ORCHID.get())
                .add(ModBlocks.PINK_CACTUS_FLOWER.get())
                .add(ModBlocks.PINK_LILY_OF_THE_VALLEY.get())
        ;

        // Groups the mycelium with vanilla blocks that mushrooms can grow on.
        this.tag(BlockTags.MUSHROOM_GROW_BLOCK)
                .add(ModBlocks.ETERNAL_MYCELIUM.get());

        // Broad radiation tag with seven blocks; the two level tags below split exactly these
        // seven.
        this.tag(ModTags.Blocks.IRRADIATED_BLOCKS)
                .add(ModBlocks.IRRADIATED_ABYSSAL_STONE.get())
                .add(ModBlocks.IRRADIATED_LEAD_ORE.get())
                .add(ModBlocks.IRRADIATED_URANIUM_ORE.get())
                .add(ModBlocks.URANIUM_ABYSSAL_ORE.get())
                .add(ModBlocks.URANIUM_TORRID_ORE.get())
                .add(ModBlocks.BLOCK_OF_URANIUM.get())
                .add(ModBlocks.RESONANT_BLACKBOARD.get());
        // Three of the seven blocks from IRRADIATED_BLOCKS; as written it shares no entry with
        // LOW_IRRADIATED_BLOCKS, and 3 + 4 = 7 covers the broad tag.
        this.tag(ModTags.Blocks.EXTREMELY_IRRADIATED_BLOCKS)
                .add(ModBlocks.IRRADIATED_URANIUM_ORE.get())
                .add(ModBlocks.BLOCK_OF_URANIUM.get())
                .add(ModBlocks.RESONANT_BLACKBOARD.get());
        // The other four irradiated blocks; a new irradiated block should go into
        // IRRADIATED_BLOCKS and into exactly one of the two level tags to keep this split intact.
        this.tag(ModTags.Blocks.LOW_IRRADIATED_BLOCKS)
                .add(ModBlocks.IRRADIATED_ABYSSAL_STONE.get())
                .add(ModBlocks.IRRADIATED_LEAD_ORE.get())
                .add(ModBlocks.URANIUM_ABYSSAL_ORE.get())
                .add(ModBlocks.URANIUM_TORRID_ORE.get())
        ;

        // Adds the two mod pointed dripstones to the hand-built minecraft-namespace key defined at
        // the top of the class.
        this.tag(MINECRAFT_POINTED_DRIPSTONE)
                .add(ModBlocks.POINTED_ABYSSAL_DRIPSTONE.get())
                .add(ModBlocks.POINTED_TORRID_DRIPSTONE.get())
        ;
    }
}
