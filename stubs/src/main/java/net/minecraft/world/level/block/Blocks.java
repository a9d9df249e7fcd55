// Stand-in for Minecraft's vanilla blocks the mod names, registered at bootstrap.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = register("air", new AirBlock(BlockBehaviour.Properties.of().noCollission()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.of().noCollission().strength(100.0F)));
    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, BlockBehaviour.Properties.of().noCollission().strength(100.0F)
            .lightLevel(state -> 15)));
    /**
     * A plain Block here, unlike Minecraft's CauldronBlock, so none of its fill or use behaviour
     * applies.
     */
    public static final Block CAULDRON = register("cauldron", new Block(BlockBehaviour.Properties.of().strength(2.0F).requiresCorrectToolForDrops()
            .noOcclusion()));
    public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock(BlockBehaviour.Properties.ofFullCopy(CAULDRON)));
    /**
     * A plain Block here rather than Minecraft's LavaCauldronBlock.
     */
    public static final Block LAVA_CAULDRON = register("lava_cauldron", new Block(BlockBehaviour.Properties.ofFullCopy(CAULDRON)
            .lightLevel(state -> 15)));
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", new SweetBerryBushBlock(BlockBehaviour.Properties.of()
            .randomTicks().noCollission().sound(SoundType.SWEET_BERRY_BUSH)));
    /**
     * A plain Block here rather than Minecraft's PointedDripstoneBlock, so it has no tip,
     * thickness or hanging states.
     */
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone", new Block(BlockBehaviour.Properties.of()
            .noOcclusion().sound(SoundType.POINTED_DRIPSTONE).randomTicks().strength(1.5F, 3.0F)));
    // Vanilla blocks the mod's recipes name.
    public static final Block AMETHYST_BLOCK = register("amethyst_block", new Block(BlockBehaviour.Properties.of()));
    // Vanilla blocks ModEvents names: the amethyst set the crystal golems guard, and grass for bone meal.
    public static final Block AMETHYST_CLUSTER = register("amethyst_cluster", new AmethystClusterBlock(7.0F, 3.0F, BlockBehaviour.Properties.of()));
    public static final Block LARGE_AMETHYST_BUD = register("large_amethyst_bud", new AmethystClusterBlock(5.0F, 3.0F, BlockBehaviour.Properties.of()));
    public static final Block MEDIUM_AMETHYST_BUD = register("medium_amethyst_bud", new AmethystClusterBlock(4.0F, 3.0F, BlockBehaviour.Properties.of()));
    public static final Block SMALL_AMETHYST_BUD = register("small_amethyst_bud", new AmethystClusterBlock(3.0F, 4.0F, BlockBehaviour.Properties.of()));
    public static final Block BUDDING_AMETHYST = register("budding_amethyst", new BuddingAmethystBlock(BlockBehaviour.Properties.of().randomTicks()));
    /**
     * From here down each block is a plain Block, where Minecraft uses its own classes (grass,
     * barrel, chest, composter, jukebox and the rest), so their states and behaviour are absent;
     * magma is a plain Block too, not the MagmaBlock stub.
     */
    public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.of()));
    public static final Block BARREL = register("barrel", new Block(BlockBehaviour.Properties.of()));
    public static final Block CHEST = register("chest", new Block(BlockBehaviour.Properties.of()));
    public static final Block COMPOSTER = register("composter", new Block(BlockBehaviour.Properties.of()));
    public static final Block CRAFTING_TABLE = register("crafting_table", new Block(BlockBehaviour.Properties.of()));
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian", new Block(BlockBehaviour.Properties.of()));
    public static final Block DECORATED_POT = register("decorated_pot", new Block(BlockBehaviour.Properties.of()));
    public static final Block FLOWER_POT = register("flower_pot", new Block(BlockBehaviour.Properties.of()));
    public static final Block JUKEBOX = register("jukebox", new Block(BlockBehaviour.Properties.of()));
    public static final Block MAGMA_BLOCK = register("magma_block", new Block(BlockBehaviour.Properties.of()));
    public static final Block TINTED_GLASS = register("tinted_glass", new Block(BlockBehaviour.Properties.of()));

    private Blocks() {
    }

    static <T extends Block> T register(String id, T block) {
        return Registry.register(BuiltInRegistries.BLOCK, id, block);
    }
}
