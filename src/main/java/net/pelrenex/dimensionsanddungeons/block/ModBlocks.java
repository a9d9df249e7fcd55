/*
 * Declares the blocks of the dimensionsanddungeons namespace as deferred entries, most of them
 * paired with a block item of the same name. Each field holds a supplier that builds the block
 * from BlockBehaviour.Properties, and NeoForge runs these suppliers only when the block registry
 * event fires, after register has attached BLOCKS to the mod event bus. Most entries go through
 * registerBlock, which adds the block to BLOCKS and a same-named BlockItem to ModItems.ITEMS.
 * Flowers and mushrooms get their items from separate registerSimpleBlockItem fields, and the
 * infested stones, pointed dripstones and blackberry bush use BLOCKS.register alone. Stairs and
 * infested stones read another entry's block inside their supplier, so that entry has to be
 * declared, and therefore registered, earlier in this class.
 */
package net.pelrenex.dimensionsanddungeons.block;

import java.util.function.Supplier;

import net.pelrenex.dimensionsanddungeons.block.custom.AmethystBeaconBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.BlackBerryBushBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.BuddingAmazoniteBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.BuddingGarnetBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.ClusterBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.DimensionalTravellerBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.DimensionalTravellerTextureVariant;
import net.pelrenex.dimensionsanddungeons.block.custom.EternalCrystalBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.InfestedAbyssalBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.InfestedTorridBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.LargeBudBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.MagmaAbyssalStoneBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.MediumBudBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.ModMushroomBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.PointedAbyssalDripstoneBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.PointedTorridDripstoneBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.ResonantBlackboardBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.SmallBudBlock;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only static holders and two helpers live here, and nothing is instantiated. Java runs the static
 * initializer the first time the class is touched, normally through register, so every
 * registerBlock call below happens then and adds both its block entry and its item entry.
 * Declaration order is registration order: an entry that calls another holder's get() inside its
 * supplier must come after that holder.
 */
public class ModBlocks {
    /**
     * Every block holder in this class is created from this register under the mod namespace. Its
     * entries stay unresolved suppliers until the registry event fires, so calling get() on any
     * holder before then fails because the block does not exist yet.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("dimensionsanddungeons");


    /**
     * strength(0.5f, 0.5f) sets destroy time and explosion resistance to the same value, and the
     * sand sound gives it a loose-block feel. Because requiresCorrectToolForDrops is not called,
     * what it drops does not depend on the tool used.
     */
    public static final DeferredBlock<Block> ETERNAL_SAND = registerBlock("eternal_sand", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(0.5f,0.5f)
                    .sound(SoundType.SAND)));

    /**
     * This is the base of ETERNAL_SANDSTONE_STAIRS, whose supplier copies this block's default
     * state. It must stay above the stairs so that its holder is bound by the time the stairs are
     * built.
     */
    public static final DeferredBlock<Block> ETERNAL_SANDSTONE = registerBlock("eternal_sandstone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));

    /**
     * SlabBlock adds the bottom, top and double slab states itself. The strength and sound here
     * match the full sandstone block, so the slab breaks at the same speed and resists explosions
     * the same way.
     */
    public static final DeferredBlock<SlabBlock> ETERNAL_SANDSTONE_SLAB = registerBlock("eternal_sandstone_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));

    /**
     * ETERNAL_SANDSTONE.get() runs when the registry calls this supplier, not while the class
     * loads, and by then the base block declared above is already registered. The base state gives
     * the stairs their look and the block whose interactions they follow. This variant also adds
     * requiresCorrectToolForDrops, so its drops depend on the tool used.
     */
    public static final DeferredBlock<StairBlock> ETERNAL_SANDSTONE_STAIRS = registerBlock("eternal_sandstone_stairs", () ->
            new StairBlock(ETERNAL_SANDSTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                            .sound(SoundType.STONE)
                            .requiresCorrectToolForDrops()));

    /**
     * WallBlock computes its own post and side connection states from its neighbours. Only the
     * shared strength and sound are supplied here.
     */
    public static final DeferredBlock<WallBlock> ETERNAL_SANDSTONE_WALL = registerBlock("eternal_sandstone_wall", () ->
            new WallBlock(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));

    /**
     * This is a decorative full block with the same 1.5 destroy time and 6.0 resistance as the
     * other sandstone variants.
     */
    public static final DeferredBlock<Block> CHISELED_ETERNAL_SANDSTONE = registerBlock("chiseled_eternal_sandstone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));


    /**
     * This is the base block for CUT_ETERNAL_SANDSTONE_STAIRS and must keep its place above them.
     */
    public static final DeferredBlock<Block> CUT_ETERNAL_SANDSTONE = registerBlock("cut_eternal_sandstone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));


    /**
     * The slab uses the same numbers as cut sandstone, so a mixed build wears down evenly.
     */
    public static final DeferredBlock<SlabBlock> CUT_ETERNAL_SANDSTONE_SLAB = registerBlock("cut_eternal_sandstone_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));

    /**
     * The supplier reads CUT_ETERNAL_SANDSTONE's default state at registry time, which works only
     * because that entry is declared earlier.
     */
    public static final DeferredBlock<StairBlock> CUT_ETERNAL_SANDSTONE_STAIRS = registerBlock("cut_eternal_sandstone_stairs", () ->
            new StairBlock(CUT_ETERNAL_SANDSTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(1.5f, 6.0f)
                            .sound(SoundType.STONE)
                            .requiresCorrectToolForDrops()));

    /**
     * This is the base block for SMOOTH_ETERNAL_SANDSTONE_STAIRS, which copy its default state.
     */
    public static final DeferredBlock<Block> SMOOTH_ETERNAL_SANDSTONE = registerBlock("smooth_eternal_sandstone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));

    /**
     * The smooth slab uses the 1.5 / 6.0 pair shared by the whole eternal sandstone family.
     */
    public static final DeferredBlock<SlabBlock> SMOOTH_ETERNAL_SANDSTONE_SLAB = registerBlock("smooth_eternal_sandstone_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)));

    /**
     * This entry depends on SMOOTH_ETERNAL_SANDSTONE being registered first, because get() is
     * called inside the supplier.
     */
    public static final DeferredBlock<StairBlock> SMOOTH_ETERNAL_SANDSTONE_STAIRS = registerBlock("smooth_eternal_sandstone_stairs", () ->
            new StairBlock(SMOOTH_ETERNAL_SANDSTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(1.5f, 6.0f)
                            .sound(SoundType.STONE)
                            .requiresCorrectToolForDrops()));


    /**
     * lightLevel(s -> 15) ignores the state and returns the maximum block light for every state.
     * The glass sound goes with a destroy time and resistance of 3.0 each.
     */
    public static final DeferredBlock<EternalCrystalBlock> ETERNAL_CRYSTAL = registerBlock("eternal_crystal", () ->
            new EternalCrystalBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .lightLevel(s -> 15)
                    .sound(SoundType.GLASS)));

    /**
     * emissiveRendering always returns true, so the log is drawn at full brightness even in
     * darkness. It sets no lightLevel, however, so it glows on screen without lighting the blocks
     * around it. RotatedPillarBlock supplies the axis state used when it is placed on its side.
     */
    public static final DeferredBlock<RotatedPillarBlock> ETERNAL_LOG = registerBlock("eternal_log", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .sound(SoundType.WOOD)));

   /**
    * The stripped log keeps the emissive rendering and the 3.0 / 3.0 strength of the unstripped
    * log. The stripping interaction is not set up in this class.
    */
   public static final DeferredBlock<RotatedPillarBlock> STRIPPED_ETERNAL_LOG = registerBlock("stripped_eternal_log", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                   .sound(SoundType.WOOD)));


    /**
     * The holder is typed DeferredBlock<Block> while the supplier builds a RotatedPillarBlock.
     * Callers therefore see a plain Block and must cast to reach pillar-specific members, but the
     * axis state is still present on the placed block.
     */
    public static final DeferredBlock<Block> ETERNAL_WOOD = registerBlock("eternal_wood", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .sound(SoundType.WOOD)));

    /**
     * As with ETERNAL_WOOD, the field type is Block while the runtime object is a
     * RotatedPillarBlock with the axis state.
     */
    public static final DeferredBlock<Block> STRIPPED_ETERNAL_WOOD = registerBlock("stripped_eternal_wood", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .sound(SoundType.WOOD)));

    /**
     * These planks are the base for ETERNAL_STAIRS. Their destroy time of 3.5 is slightly higher
     * than the logs' 3.0, while resistance stays at 3.0.
     */
    public static final DeferredBlock<Block> ETERNAL_PLANKS = registerBlock("eternal_planks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .sound(SoundType.WOOD)));

    /**
     * The slab copies the planks' 3.5 / 3.0 strength and emissive rendering, so placed halves look
     * as bright as full planks.
     */
    public static final DeferredBlock<SlabBlock> ETERNAL_SLAB = registerBlock("eternal_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .sound(SoundType.WOOD)));

    /**
     * ETERNAL_PLANKS.get() is resolved when this supplier runs, after the planks above are
     * registered. Here the sound and emissive calls come in the opposite order from the other wood
     * entries, which makes no difference because each call only sets its own property.
     */
    public static final DeferredBlock<StairBlock> ETERNAL_STAIRS = registerBlock("eternal_stairs", () ->
            new StairBlock(ETERNAL_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                    .strength(3.5f, 3.0f)
                            .sound(SoundType.WOOD)
                            .emissiveRendering((blockState, blockGetter, blockPos) -> true)));

    /**
     * FenceBlock joins to neighbouring fences and solid faces through its own state logic. Only
     * the strength, glow and sound come from here.
     */
    public static final DeferredBlock<FenceBlock> ETERNAL_FENCE = registerBlock("eternal_fence", () ->
            new FenceBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .sound(SoundType.WOOD)));

    /**
     * WoodType.OAK gives the gate oak's open and close sounds. The properties otherwise match the
     * eternal planks.
     */
    public static final DeferredBlock<FenceGateBlock> ETERNAL_FENCE_GATE = registerBlock("eternal_fence_gate", () ->
            new FenceGateBlock(WoodType.OAK, BlockBehaviour.Properties.of()
                    .strength(3.5f, 3.0f)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .sound(SoundType.WOOD)));

    /**
     * noOcclusion stops the leaves from hiding the faces of neighbouring blocks, which see-through
     * leaf textures need. lightLevel 1 gives a faint real light, and emissiveRendering draws the
     * leaves fully bright on top of that.
     */
    public static final DeferredBlock<LeavesBlock> ETERNAL_LEAVES = registerBlock("eternal_leaves", () ->
            new LeavesBlock(BlockBehaviour.Properties.of()
                    .strength(0.3f, 0.3f)
                    .noOcclusion()
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .lightLevel(s -> 1).sound(SoundType.VINE)));

    /**
     * BLOCKS.register is called directly, which skips registerBlock's item step. The item comes
     * instead from PURPLE_ALLIUM_ITEM below. FlowerBlock receives the speed effect and the 5f
     * duration value, and noCollission plus instabreak let entities walk through the flower and
     * break it in one hit.
     */
    public static final DeferredBlock<FlowerBlock> PURPLE_ALLIUM = BLOCKS.register("purple_allium", () ->
            new FlowerBlock(MobEffects.MOVEMENT_SPEED, 5f,
                    BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS)));

    /**
     * This uses the same speed effect, duration value and plant properties as PURPLE_ALLIUM, with
     * only the registry id changed.
     */
    public static final DeferredBlock<FlowerBlock> LIGHT_BLUE_ORCHID= BLOCKS.register("light_blue_orchid", () ->
            new FlowerBlock(MobEffects.MOVEMENT_SPEED, 5f,
                    BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS)));

    /**
     * This uses the same FlowerBlock configuration as the other flowers. Like them, it gets its
     * item from a separate field rather than from registerBlock.
     */
    public static final DeferredBlock<FlowerBlock> PINK_CACTUS_FLOWER = BLOCKS.register("pink_cactus_flower", () ->
            new FlowerBlock(MobEffects.MOVEMENT_SPEED, 5f,
                    BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS)));

    /**
     * This is the fourth flower with identical properties. Its item is
     * PINK_LILY_OF_THE_VALLEY_ITEM.
     */
    public static final DeferredBlock<FlowerBlock> PINK_LILY_OF_THE_VALLEY = BLOCKS.register("pink_lily_of_the_valley", () ->
            new FlowerBlock(MobEffects.MOVEMENT_SPEED, 5f,
                    BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS)));


    /**
     * registerSimpleBlockItem creates a BlockItem for the flower under the flower's own id. This
     * does the work registerBlock would otherwise do for entries registered through
     * BLOCKS.register.
     */
    public static final DeferredItem<BlockItem> PURPLE_ALLIUM_ITEM = ModItems.ITEMS.registerSimpleBlockItem(PURPLE_ALLIUM);
    /**
     * This is the item for LIGHT_BLUE_ORCHID and shares its registry id.
     */
    public static final DeferredItem<BlockItem> LIGHT_BLUE_ORCHID_ITEM = ModItems.ITEMS.registerSimpleBlockItem(LIGHT_BLUE_ORCHID);
    /**
     * This is the item for PINK_CACTUS_FLOWER and shares its registry id.
     */
    public static final DeferredItem<BlockItem> PINK_CACTUS_FLOWER_ITEM = ModItems.ITEMS.registerSimpleBlockItem(PINK_CACTUS_FLOWER);
    /**
     * This is the item for PINK_LILY_OF_THE_VALLEY and shares its registry id.
     */
    public static final DeferredItem<BlockItem> PINK_LILY_OF_THE_VALLEY_ITEM = ModItems.ITEMS.registerSimpleBlockItem(PINK_LILY_OF_THE_VALLEY);

    /**
     * This mushroom is registered straight on BLOCKS, and its item comes from GLOWSROOM_ITEM. It
     * gives off light level 10 regardless of state, and it has no collision and breaks instantly,
     * like the flowers.
     */
    public static final DeferredBlock<ModMushroomBlock> GLOWSROOM = BLOCKS.register("glowsroom", () ->
            new ModMushroomBlock(null, BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).noCollission().instabreak().sound(SoundType.GRASS)
                    .lightLevel(state -> 10)));

    /**
     * This uses the same mushroom setup with a green map colour and a dimmer light level of 8.
     */
    public static final DeferredBlock<ModMushroomBlock> LEAFSROOM = BLOCKS.register("leafsroom", () ->
            new ModMushroomBlock(null, BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GREEN).noCollission().instabreak().sound(SoundType.GRASS)
                    .lightLevel(state -> 8)));

    /**
     * This uses the same mushroom setup with a yellow map colour and the brightest of the three
     * lights, 12.
     */
    public static final DeferredBlock<ModMushroomBlock> STARSROOM = BLOCKS.register("starsroom", () ->
            new ModMushroomBlock(null, BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_YELLOW).noCollission().instabreak().sound(SoundType.GRASS)
                    .lightLevel(state -> 12)));

    /**
     * These item fields give the three mushrooms their block items, because they bypass
     * registerBlock.
     */
    public static final DeferredItem<BlockItem> GLOWSROOM_ITEM = ModItems.ITEMS.registerSimpleBlockItem(GLOWSROOM);
    public static final DeferredItem<BlockItem> LEAFSROOM_ITEM = ModItems.ITEMS.registerSimpleBlockItem(LEAFSROOM);
    public static final DeferredItem<BlockItem> STARSROOM_ITEM = ModItems.ITEMS.registerSimpleBlockItem(STARSROOM);


    /**
     * DropExperienceBlock with UniformInt.of(1, 2) drops 1 or 2 experience, both ends included,
     * each time the ore is mined for experience. lightLevel 5 makes the ore glow a little
     * underground, and its drops require the correct tool.
     */
    public static final DeferredBlock<Block> LIFRITE_ORE = registerBlock("lifrite_ore", () ->
            new DropExperienceBlock(UniformInt.of(1, 2),
                    BlockBehaviour.Properties.of()
                    .strength(1.5f, 3f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(s -> 5)
                    .sound(SoundType.STONE)));

    /**
     * This block both emits light level 10 and renders emissively, so it lights its surroundings
     * and also looks fully lit itself.
     */
    public static final DeferredBlock<Block> LIFRITE_BLOCK = registerBlock("lifrite_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 3.0f)
                    .lightLevel(s -> 10)
                    .emissiveRendering((blockState, blockGetter, blockPos) -> true)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * This ore has a higher destroy time (2.5) and resistance (4) than lifrite ore, and
     * UniformInt.of(2, 3) drops 2 or 3 experience.
     */
    public static final DeferredBlock<Block> ANCESTRAL_FLORITE_ORE = registerBlock("ancestral_florite_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 3),
                    BlockBehaviour.Properties.of()
                            .strength(2.5f, 4f)
                            .requiresCorrectToolForDrops()
                            .lightLevel(s -> 5)
                            .sound(SoundType.STONE)));

    /**
     * This block glows at level 5, the same as its ore, and needs the correct tool for drops.
     */
    public static final DeferredBlock<Block> ANCESTRAL_FLORITE_BLOCK = registerBlock("ancestral_florite_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 3.0f)
                    .lightLevel(s -> 5)
                            .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * This ore is much harder than lifrite ore, at 4 destroy time and 12 resistance.
     * UniformInt.of(3, 4) yields 3 or 4 experience, and it emits no light.
     */
    public static final DeferredBlock<Block> BLACK_DIAMOND_ORE = registerBlock("black_diamond_ore", () ->
            new DropExperienceBlock(UniformInt.of(3, 4),
                    BlockBehaviour.Properties.of()
                            .strength(4f, 12f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This block shares the 4 / 12 strength of BLACK_DIAMOND_ORE and also needs the correct tool
     * for drops.
     */
    public static final DeferredBlock<Block> CARBONITE_BLOCK = registerBlock("carbonite_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(4f, 12f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * This mycelium-like ground block uses the grass sound and the same soft 0.5 strength as
     * eternal sand.
     */
    public static final DeferredBlock<Block> ETERNAL_MYCELIUM = registerBlock("eternal_mycelium", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(0.5f, 0.5f)
                    .sound(SoundType.GRASS)));

    /**
     * Mushroom blocks break fast (0.2) with a wood sound and emit light 5, whereas the matching
     * small mushrooms emit 10, 8 and 12.
     */
    public static final DeferredBlock<Block> GLOWSROOM_BLOCK = registerBlock("glowsroom_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(0.2f, 0.2f)
                    .lightLevel(s -> 5)
                    .sound(SoundType.WOOD)));

    /**
     * This entry is identical to GLOWSROOM_BLOCK apart from its id.
     */
    public static final DeferredBlock<Block> STARSROOM_BLOCK = registerBlock("starsroom_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(0.2f, 0.2f)
                    .lightLevel(s -> 5)
                    .sound(SoundType.WOOD)));

    /**
     * This entry is identical to GLOWSROOM_BLOCK apart from its id.
     */
    public static final DeferredBlock<Block> LEAFSROOM_BLOCK = registerBlock("leafsroom_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(0.2f, 0.2f)
                    .lightLevel(s -> 5)
                    .sound(SoundType.WOOD)));

    /**
     * This block shares the 3 / 8 strength of AZURITE_ORE and RAW_AZURITE_BLOCK.
     */
    public static final DeferredBlock<Block> AZURITE_BLOCK = registerBlock("azurite_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3f, 8f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));


    /**
     * UniformInt.of(1, 3) gives between 1 and 3 experience, inclusive.
     */
    public static final DeferredBlock<Block> AZURITE_ORE = registerBlock("azurite_ore", () ->
            new DropExperienceBlock(UniformInt.of(1, 3),
                    BlockBehaviour.Properties.of()
                            .strength(3f, 8f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * A destroy time of 50 and resistance of 1200 make this block very slow to break and close to
     * blast-proof. Its light depends on the DIMENSION state property instead of being a constant.
     */
    public static final DeferredBlock<Block> DIMENSIONAL_TRAVELLER = registerBlock("dimensional_traveller", () ->
            new DimensionalTravellerBlock(BlockBehaviour.Properties.of()
                    .strength(50f, 1200f)
                            .sound(SoundType.STONE)
                            .lightLevel(state -> {
                                // The light function receives each state of the block, so
                                // currentVariant is the value of that state's DIMENSION property
                                // rather than a value shared across the block.
                                DimensionalTravellerTextureVariant currentVariant = state.getValue(DimensionalTravellerBlock.DIMENSION);
                                // This switch expression over the enum has no default branch, so
                                // it must list every constant. Adding a variant to
                                // DimensionalTravellerTextureVariant stops this file compiling
                                // until a case is added. As an example, a state with DIMENSION OFF
                                // gets light 0, while ETERNAL_FOREST, CRYSTAL_ABYSM or HOT_PLAINS
                                // each get the full 15.
                                return switch (currentVariant) {
                                    case OFF -> 0;
                                    case ETERNAL_FOREST -> 15;
                                    case CRYSTAL_ABYSM -> 15;
                                    case HOT_PLAINS -> 15;
                                };
                            })));

    /**
     * This ore resists explosions at 1200, like the traveller block, takes 30 to break, and drops
     * 3 to 5 experience through UniformInt.of(3, 5).
     */
    public static final DeferredBlock<Block> ETERNIUM_ORE = registerBlock("eternium_ore", () ->
            new DropExperienceBlock(UniformInt.of(3, 5),
                    BlockBehaviour.Properties.of()
                            .strength(30f, 1200f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * The eternium storage block copies the ore's 30 / 1200 strength and tool requirement.
     */
    public static final DeferredBlock<Block> ETERNIUM_BLOCK = registerBlock("eternium_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(30f, 1200f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * The raw storage block uses the same numbers as ETERNIUM_BLOCK.
     */
    public static final DeferredBlock<Block> RAW_ETERNIUM_BLOCK = registerBlock("raw_eternium_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(30f, 1200f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * This block matches the azurite ore and block, at 3 destroy time and 8 resistance.
     */
    public static final DeferredBlock<Block> RAW_AZURITE_BLOCK = registerBlock("raw_azurite_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3f, 8f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * This is the base block for ABYSSAL_BRICKS_STAIRS, read through get() inside their supplier,
     * so it must stay declared above them.
     */
    public static final DeferredBlock<Block> ABYSSAL_BRICKS = registerBlock("abyssal_bricks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));


    /**
     * The slab repeats the bricks' 3.5 / 6 strength and tool requirement.
     */
    public static final DeferredBlock<SlabBlock> ABYSSAL_BRICKS_SLAB = registerBlock("abyssal_bricks_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * The supplier resolves ABYSSAL_BRICKS at registry time, which is safe because that entry was
     * added to BLOCKS earlier.
     */
    public static final DeferredBlock<StairBlock> ABYSSAL_BRICKS_STAIRS = registerBlock("abyssal_bricks_stairs", () ->
            new StairBlock(ABYSSAL_BRICKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(3.5f, 6f)
                            .sound(SoundType.STONE)
                            .requiresCorrectToolForDrops()));

    /**
     * The wall shares the bricks' strength, sound and tool requirement.
     */
    public static final DeferredBlock<WallBlock> ABYSSAL_BRICKS_WALL = registerBlock("abyssal_bricks_wall", () ->
            new WallBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This is a decorative brick variant with the same numbers as ABYSSAL_BRICKS.
     */
    public static final DeferredBlock<Block> CRACKED_ABYSSAL_BRICKS = registerBlock("cracked_abyssal_bricks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This is another decorative brick variant with the same 3.5 / 6 strength.
     */
    public static final DeferredBlock<Block> CHISELED_ABYSSAL_BRICKS = registerBlock("chiseled_abyssal_bricks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This is the base block for TORRID_BRICKS_STAIRS further down, so it must stay above them.
     */
    public static final DeferredBlock<Block> TORRID_BRICKS = registerBlock("torrid_bricks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This cracked variant uses the shared torrid brick properties.
     */
    public static final DeferredBlock<Block> CRACKED_TORRID_BRICKS = registerBlock("cracked_torrid_bricks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This chiseled variant uses the shared torrid brick properties.
     */
    public static final DeferredBlock<Block> CHISELED_TORRID_BRICKS = registerBlock("chiseled_torrid_bricks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This slab matches TORRID_BRICKS in strength, sound and tool requirement.
     */
    public static final DeferredBlock<SlabBlock> TORRID_BRICKS_SLAB = registerBlock("torrid_bricks_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * The supplier reads TORRID_BRICKS' default state once the registry runs it, which depends on
     * that block being registered first.
     */
    public static final DeferredBlock<StairBlock> TORRID_BRICKS_STAIRS = registerBlock("torrid_bricks_stairs", () ->
            new StairBlock(TORRID_BRICKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(3.5f, 6f)
                            .sound(SoundType.STONE)
                            .requiresCorrectToolForDrops()));

    /**
     * This wall uses the same properties as the rest of the torrid brick set.
     */
    public static final DeferredBlock<WallBlock> TORRID_BRICKS_WALL = registerBlock("torrid_bricks_wall", () ->
            new WallBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * INFESTED_ABYSSAL_STONE copies all of this block's properties with ofFullCopy and also passes
     * this block to its constructor. Any change here therefore carries over to the infested
     * version.
     */
    public static final DeferredBlock<Block> ABYSSAL_STONE = registerBlock("abyssal_stone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This is the source block for INFESTED_TORRID_STONE, which copies its properties and receives
     * it as a constructor argument.
     */
    public static final DeferredBlock<Block> TORRID_ABYSSAL_STONE = registerBlock("torrid_abyssal_stone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This stone uses the same 3.0 / 6.0 strength and tool requirement as ABYSSAL_STONE.
     */
    public static final DeferredBlock<Block> IRRADIATED_ABYSSAL_STONE = registerBlock("irradiated_abyssal_stone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * Cobblestone has a destroy time of 3.5, half a point above the smooth abyssal stone, and is
     * the base block for ABYSSAL_COBBLESTONE_STAIRS.
     */
    public static final DeferredBlock<Block> ABYSSAL_COBBLESTONE = registerBlock("abyssal_cobblestone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This slab mirrors ABYSSAL_COBBLESTONE's properties.
     */
    public static final DeferredBlock<SlabBlock> ABYSSAL_COBBLESTONE_SLAB = registerBlock("abyssal_cobblestone_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * ABYSSAL_COBBLESTONE.get() is called inside the supplier, so the cobblestone must be
     * registered first. These stairs set no sound of their own.
     */
    public static final DeferredBlock<StairBlock> ABYSSAL_COBBLESTONE_STAIRS = registerBlock("abyssal_cobblestone_stairs", () ->
            new StairBlock(ABYSSAL_COBBLESTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(3.5f, 6.0f)
                            .requiresCorrectToolForDrops()));

    /**
     * This wall mirrors ABYSSAL_COBBLESTONE's properties.
     */
    public static final DeferredBlock<WallBlock> ABYSSAL_COBBLESTONE_WALL = registerBlock("abyssal_cobblestone_wall", () ->
            new WallBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This is the base block for TORRID_ABYSSAL_COBBLESTONE_STAIRS.
     */
    public static final DeferredBlock<Block> TORRID_ABYSSAL_COBBLESTONE = registerBlock("torrid_abyssal_cobblestone", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * This slab uses the 3.5 / 6.0 torrid cobblestone numbers.
     */
    public static final DeferredBlock<SlabBlock> TORRID_ABYSSAL_COBBLESTONE_SLAB = registerBlock("torrid_abyssal_cobblestone_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * The one-argument strength(3.5f) sets destroy time and explosion resistance both to 3.5, so
     * these stairs resist explosions at 3.5 where the base block has 6.0.
     */
    public static final DeferredBlock<StairBlock> TORRID_ABYSSAL_COBBLESTONE_STAIRS = registerBlock("torrid_abyssal_cobblestone_stairs", () ->
            new StairBlock(TORRID_ABYSSAL_COBBLESTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(3.5f)
                            .requiresCorrectToolForDrops()));

    /**
     * This wall uses the two-argument strength, giving resistance 6.0 like its base.
     */
    public static final DeferredBlock<WallBlock> TORRID_ABYSSAL_COBBLESTONE_WALL = registerBlock("torrid_abyssal_cobblestone_wall", () ->
            new WallBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * The registry id is iron_abyssal_ore, not the field name in reverse. Models, loot tables and
     * tags look the block up by this string. It drops 1 to 2 experience.
     */
    public static final DeferredBlock<Block> ABYSSAL_IRON_ORE = registerBlock("iron_abyssal_ore", () ->
            new DropExperienceBlock(UniformInt.of(1, 2),
                    BlockBehaviour.Properties.of()
                            .strength(4f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));


    /**
     * The field name and the id iron_torrid_ore are ordered differently, and data files must use
     * the id.
     */
    public static final DeferredBlock<Block> TORRID_IRON_ORE = registerBlock("iron_torrid_ore", () ->
            new DropExperienceBlock(UniformInt.of(1, 2),
                    BlockBehaviour.Properties.of()
                            .strength(4f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This gem ore drops 2 to 4 experience through UniformInt.of(2, 4) and breaks at 4.5.
     */
    public static final DeferredBlock<Block> AMETHYST_ABYSSAL_ORE = registerBlock("amethyst_abyssal_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(4.5f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This is the torrid counterpart of AMETHYST_ABYSSAL_ORE with identical numbers.
     */
    public static final DeferredBlock<Block> AMETHYST_TORRID_ORE = registerBlock("amethyst_torrid_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(4.5f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This ore uses the same 4.5 / 6 strength and 2 to 4 experience as the amethyst ores.
     */
    public static final DeferredBlock<Block> AMAZONITE_ABYSSAL_ORE = registerBlock("amazonite_abyssal_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(4.5f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This is the torrid counterpart of AMAZONITE_ABYSSAL_ORE with identical numbers.
     */
    public static final DeferredBlock<Block> AMAZONITE_TORRID_ORE = registerBlock("amazonite_torrid_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(4.5f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This block uses the amethyst sound and 1.5 / 1.5 strength. Unlike the ores, it does not call
     * requiresCorrectToolForDrops.
     */
    public static final DeferredBlock<Block> BLOCK_OF_AMAZONITE = registerBlock("block_of_amazonite", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 1.5f)
                    .sound(SoundType.AMETHYST)));

    /**
     * randomTicks makes the world call this block's random-tick method. Without it, whatever
     * BuddingAmazoniteBlock does on a tick would never run. Drops require the correct tool.
     */
    public static final DeferredBlock<BuddingAmazoniteBlock> BUDDING_AMAZONITE = registerBlock("budding_amazonite", () ->
            new BuddingAmazoniteBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.AMETHYST)
                    .strength(1.5f, 1.5f)
                    .randomTicks()
                    .requiresCorrectToolForDrops()));

    /**
     * Garnet ores use the same values as the amazonite ones: 4.5 / 6 strength and 2 to 4
     * experience.
     */
    public static final DeferredBlock<Block> GARNET_ABYSSAL_ORE = registerBlock("garnet_abyssal_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(4.5f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This is the torrid counterpart of GARNET_ABYSSAL_ORE.
     */
    public static final DeferredBlock<Block> GARNET_TORRID_ORE = registerBlock("garnet_torrid_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(4.5f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This is a storage block with the amethyst sound, matching BLOCK_OF_AMAZONITE's numbers.
     */
    public static final DeferredBlock<Block> BLOCK_OF_GARNET = registerBlock("block_of_garnet", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f, 1.5f)
                    .sound(SoundType.AMETHYST)));

    /**
     * randomTicks is required for BuddingGarnetBlock to receive random ticks at all. The other
     * properties match BUDDING_AMAZONITE.
     */
    public static final DeferredBlock<BuddingGarnetBlock> BUDDING_GARNET = registerBlock("budding_garnet", () ->
            new BuddingGarnetBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.AMETHYST)
                    .strength(1.5f, 1.5f)
                    .randomTicks()
                    .requiresCorrectToolForDrops()));

    /**
     * Uranium ores glow at light 3, break at 5 with resistance 8, and drop 2 to 4 experience.
     */
    public static final DeferredBlock<Block> URANIUM_ABYSSAL_ORE = registerBlock("uranium_abyssal_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(5f, 8f)
                            .lightLevel(s -> 3)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This torrid uranium ore is identical to the abyssal one apart from its id.
     */
    public static final DeferredBlock<Block> URANIUM_TORRID_ORE = registerBlock("uranium_torrid_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(5f, 8f)
                            .lightLevel(s -> 3)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This irradiated variant uses the same numbers as the other two uranium ores.
     */
    public static final DeferredBlock<Block> IRRADIATED_URANIUM_ORE = registerBlock("irradiated_uranium_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(5f, 8f)
                            .lightLevel(s -> 3)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * The storage block glows brighter (5) than the ores (3) while keeping their strength.
     */
    public static final DeferredBlock<Block> BLOCK_OF_URANIUM = registerBlock("block_of_uranium", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(5f, 8f)
                    .lightLevel(s -> 5)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * Lead ores break at 5.2 with resistance 6 and give 2 to 4 experience. They emit no light,
     * unlike uranium.
     */
    public static final DeferredBlock<Block> LEAD_ABYSSAL_ORE = registerBlock("lead_abyssal_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(5.2f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * The registry id here is torrid_lead_ore, ordered differently from the field name and from
     * lead_abyssal_ore. Data files must match this exact string.
     */
    public static final DeferredBlock<Block> LEAD_TORRID_ORE = registerBlock("torrid_lead_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(5.2f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This irradiated lead variant has the same values as the other lead ores.
     */
    public static final DeferredBlock<Block> IRRADIATED_LEAD_ORE = registerBlock("irradiated_lead_ore", () ->
            new DropExperienceBlock(UniformInt.of(2, 4),
                    BlockBehaviour.Properties.of()
                            .strength(5.2f, 6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * This raw storage block shares the lead ore strength and tool requirement.
     */
    public static final DeferredBlock<Block> BLOCK_OF_RAW_LEAD = registerBlock("block_of_raw_lead", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(5.2f, 6f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * This refined storage block uses the same values as BLOCK_OF_RAW_LEAD.
     */
    public static final DeferredBlock<Block> BLOCK_OF_LEAD = registerBlock("block_of_lead", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(5.2f, 6f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * These leaves have no light or emissive rendering, unlike ETERNAL_LEAVES. noOcclusion keeps
     * the faces of neighbouring blocks visible through them.
     */
    public static final DeferredBlock<LeavesBlock> ABYSSAL_LEAVES = registerBlock("abyssal_leaves", () ->
            new LeavesBlock(BlockBehaviour.Properties.of()
                    .strength(0.3f, 0.3f)
                    .noOcclusion()
                    .sound(SoundType.VINE)));
    /**
     * These leaves share the plain abyssal leaf properties.
     */
    public static final DeferredBlock<LeavesBlock> AMETHYST_ABYSSAL_LEAVES = registerBlock("amethyst_abyssal_leaves", () ->
            new LeavesBlock(BlockBehaviour.Properties.of()
                    .strength(0.3f, 0.3f)
                    .noOcclusion()
                    .sound(SoundType.VINE)));
    /**
     * These leaves share the plain abyssal leaf properties.
     */
    public static final DeferredBlock<LeavesBlock> AMAZONITE_ABYSSAL_LEAVES = registerBlock("amazonite_abyssal_leaves", () ->
            new LeavesBlock(BlockBehaviour.Properties.of()
                    .strength(0.3f, 0.3f)
                    .noOcclusion()
                    .sound(SoundType.VINE)));

    /**
     * These leaves share the plain abyssal leaf properties.
     */
    public static final DeferredBlock<LeavesBlock> GARNET_ABYSSAL_LEAVES = registerBlock("garnet_abyssal_leaves", () ->
            new LeavesBlock(BlockBehaviour.Properties.of()
                    .strength(0.3f, 0.3f)
                    .noOcclusion()
                    .sound(SoundType.VINE)));

    /**
     * This RotatedPillarBlock carries an axis state. It uses the same 3.0 / 3.0 strength as the
     * eternal log, but without emissive rendering.
     */
    public static final DeferredBlock<RotatedPillarBlock> ABYSSAL_LOG = registerBlock("abyssal_log", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.WOOD)));


   /**
    * The stripped log keeps the 3.0 / 3.0 strength and wood sound.
    */
   public static final DeferredBlock<RotatedPillarBlock> STRIPPED_ABYSSAL_LOG = registerBlock("stripped_abyssal_log", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                   .sound(SoundType.WOOD)));

    /**
     * The field is typed Block while the object is a RotatedPillarBlock, so the axis state exists
     * but pillar methods need a cast.
     */
    public static final DeferredBlock<Block> ABYSSAL_WOOD = registerBlock("abyssal_wood", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.WOOD)));

    /**
     * Like ABYSSAL_WOOD, this is typed Block while the object is built as a RotatedPillarBlock.
     */
    public static final DeferredBlock<Block> STRIPPED_ABYSSAL_WOOD = registerBlock("stripped_abyssal_wood", () ->
            new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.WOOD)));

    /**
     * These planks are the base for ABYSSAL_STAIRS. Here planks and logs share 3.0 / 3.0, whereas
     * the eternal planks are 3.5.
     */
    public static final DeferredBlock<Block> ABYSSAL_PLANKS = registerBlock("abyssal_planks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.WOOD)));

    /**
     * This slab mirrors ABYSSAL_PLANKS.
     */
    public static final DeferredBlock<SlabBlock> ABYSSAL_SLAB = registerBlock("abyssal_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.WOOD)));

    /**
     * ABYSSAL_PLANKS.get() resolves at registry time, which relies on the planks being declared
     * above.
     */
    public static final DeferredBlock<StairBlock> ABYSSAL_STAIRS = registerBlock("abyssal_stairs", () ->
            new StairBlock(ABYSSAL_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(3.0f, 3.0f)
                            .sound(SoundType.WOOD)));

    /**
     * This fence mirrors ABYSSAL_PLANKS.
     */
    public static final DeferredBlock<FenceBlock> ABYSSAL_FENCE = registerBlock("abyssal_fence", () ->
            new FenceBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.WOOD)));

    /**
     * WoodType.OAK gives the gate oak's open and close sounds.
     */
    public static final DeferredBlock<FenceGateBlock> ABYSSAL_FENCE_GATE = registerBlock("abyssal_fence_gate", () ->
            new FenceGateBlock(WoodType.OAK, BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.WOOD)));

    /**
     * This soft block uses the gravel sound with 0.6 destroy time and resistance.
     */
    public static final DeferredBlock<Block> SHADY_CLAY = registerBlock("shady_clay", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(0.6f, 0.6f)
                    .sound(SoundType.GRAVEL)));

    /**
     * A destroy time of 6.0 with resistance of only 2.0 makes the bricks slow to mine but easy for
     * explosions to break. This block is the base for SHADY_BRICKS_STAIRS.
     */
    public static final DeferredBlock<Block> SHADY_BRICKS = registerBlock("shady_bricks", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(6.0f, 2.0f)
                    .sound(SoundType.STONE)));

    /**
     * This slab repeats the 6.0 / 2.0 pair of SHADY_BRICKS.
     */
    public static final DeferredBlock<SlabBlock> SHADY_BRICKS_SLAB = registerBlock("shady_bricks_slab", () ->
            new SlabBlock(BlockBehaviour.Properties.of()
                    .strength(6.0f, 2.0f)
                    .sound(SoundType.STONE)));

    /**
     * The supplier reads SHADY_BRICKS' default state, which is registered earlier in this class.
     */
    public static final DeferredBlock<StairBlock> SHADY_BRICKS_STAIRS = registerBlock("shady_bricks_stairs", () ->
            new StairBlock(SHADY_BRICKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.of()
                            .strength(6.0f, 2.0f)
                            .sound(SoundType.STONE)
                            .requiresCorrectToolForDrops()));

    /**
     * This wall repeats the 6.0 / 2.0 pair of SHADY_BRICKS.
     */
    public static final DeferredBlock<WallBlock> SHADY_BRICKS_WALL = registerBlock("shady_bricks_wall", () ->
            new WallBlock(BlockBehaviour.Properties.of()
                    .strength(6.0f, 2.0f)
                    .sound(SoundType.STONE)));

    /**
     * This block glows at a constant light 6 and uses the amethyst sound.
     */
    public static final DeferredBlock<Block> RESONANT_CRYSTAL = registerBlock("resonant_crystal", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(1.25f, 2.0f)
                    .lightLevel(s -> 6)
                    .sound(SoundType.AMETHYST)));

    /**
     * A destroy time of 60 and resistance of 1200 make this the slowest block to break in the
     * class.
     */
    public static final DeferredBlock<Block> RESONANT_OBSIDIAN = registerBlock("resonant_obsidian", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(60.0f, 1200.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * This gravel-sounding block has the same 0.6 / 0.6 strength as SHADY_CLAY.
     */
    public static final DeferredBlock<Block> LUMOFOSSIL_GRAVEL = registerBlock("lumofossil_gravel", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(0.6f, 0.6f)
                    .sound(SoundType.GRAVEL)));

    /**
     * hasPostProcess returning true marks every state for the game's post-process render pass.
     * Together with emissiveRendering and light 3, this gives a glowing surface that still lights
     * only faintly.
     */
    public static final DeferredBlock<MagmaAbyssalStoneBlock> MAGMA_ABYSSAL_STONE = registerBlock("magma_abyssal_stone", () ->
            new MagmaAbyssalStoneBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(state -> 3)
                    .hasPostProcess((state, level, pos) -> true)
                    .emissiveRendering((state, level, pos) -> true)
                    .sound(SoundType.STONE)));

    /**
     * BlockSetType.OAK supplies the door's open and close sounds and the oak rule that lets it be
     * opened by hand. noOcclusion keeps faces behind the door's see-through model visible.
     */
    public static final DeferredBlock<DoorBlock> ETERNAL_DOOR = registerBlock("eternal_door", () ->
            new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.of()
                    .strength(3f,3f)
                    .noOcclusion()));

    /**
     * The abyssal door uses the same oak block set and 3 / 3 strength as ETERNAL_DOOR.
     */
    public static final DeferredBlock<DoorBlock> ABYSSAL_DOOR = registerBlock("abyssal_door", () ->
            new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.of()
                    .strength(3f,3f)
                    .noOcclusion()));

    /**
     * This trapdoor uses the oak block set type for sounds and hand opening. noOcclusion is there
     * for its partial, see-through model.
     */
    public static final DeferredBlock<TrapDoorBlock> ETERNAL_TRAPDOOR = registerBlock("eternal_trapdoor", () ->
            new TrapDoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.of()
                    .strength(3f,3f)
                    .noOcclusion()));

    /**
     * The abyssal trapdoor is identical to ETERNAL_TRAPDOOR apart from its id.
     */
    public static final DeferredBlock<TrapDoorBlock> ABYSSAL_TRAPDOOR = registerBlock("abyssal_trapdoor", () ->
            new TrapDoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.of()
                    .strength(3f,3f)
                    .noOcclusion()));


    /**
     * The one-argument strength(1.5f) sets both destroy time and resistance to 1.5. randomTicks
     * lets ClusterBlock run its random-tick logic, and light 5 is the highest in the amazonite
     * crystal set.
     */
    public static final DeferredBlock<ClusterBlock> AMAZONITE_CLUSTER = registerBlock("amazonite_cluster", () ->
            new ClusterBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.AMETHYST_CLUSTER)
                    .strength(1.5f)
                    .lightLevel(state -> 5)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * Crystal light rises with size across this set: small bud 1, medium 2, large 4, cluster 5.
     */
    public static final DeferredBlock<SmallBudBlock> SMALL_AMAZONITE_BUD = registerBlock("small_amazonite_bud", () ->
            new SmallBudBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.SMALL_AMETHYST_BUD)
                    .strength(1.5f)
                    .lightLevel(state -> 1)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * The medium bud emits light 2 and receives random ticks like the other buds.
     */
    public static final DeferredBlock<MediumBudBlock> MEDIUM_AMAZONITE_BUD = registerBlock("medium_amazonite_bud", () ->
            new MediumBudBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.MEDIUM_AMETHYST_BUD)
                    .strength(1.5f)
                    .lightLevel(state -> 2)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * The large bud emits light 4. Its sound type differs from the other sizes, but its strength
     * does not.
     */
    public static final DeferredBlock<LargeBudBlock> LARGE_AMAZONITE_BUD = registerBlock("large_amazonite_bud", () ->
            new LargeBudBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.LARGE_AMETHYST_BUD)
                    .strength(1.5f)
                    .lightLevel(state -> 4)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * The garnet cluster reuses ClusterBlock with the same values as AMAZONITE_CLUSTER.
     */
    public static final DeferredBlock<ClusterBlock> GARNET_CLUSTER = registerBlock("garnet_cluster", () ->
            new ClusterBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.AMETHYST_CLUSTER)
                    .strength(1.5f)
                    .lightLevel(state -> 5)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * The garnet buds follow the same 1, 2, 4 light steps as the amazonite buds.
     */
    public static final DeferredBlock<SmallBudBlock> SMALL_GARNET_BUD = registerBlock("small_garnet_bud", () ->
            new SmallBudBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.SMALL_AMETHYST_BUD)
                    .strength(1.5f)
                    .lightLevel(state -> 1)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * The medium garnet bud is identical to MEDIUM_AMAZONITE_BUD apart from its id.
     */
    public static final DeferredBlock<MediumBudBlock> MEDIUM_GARNET_BUD = registerBlock("medium_garnet_bud", () ->
            new MediumBudBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.MEDIUM_AMETHYST_BUD)
                    .strength(1.5f)
                    .lightLevel(state -> 2)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * The large garnet bud is identical to LARGE_AMAZONITE_BUD apart from its id.
     */
    public static final DeferredBlock<LargeBudBlock> LARGE_GARNET_BUD = registerBlock("large_garnet_bud", () ->
            new LargeBudBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.LARGE_AMETHYST_BUD)
                    .strength(1.5f)
                    .lightLevel(state -> 4)
                    .randomTicks()
                    .noOcclusion()));

    /**
     * This block emits a constant light of 12 and uses stone-like 3.0 / 6.0 strength with the
     * amethyst sound.
     */
    public static final DeferredBlock<AmethystBeaconBlock> AMETHYST_BEACON = registerBlock("amethyst_beacon", () ->
            new AmethystBeaconBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .lightLevel(state -> 12)
                    .sound(SoundType.AMETHYST)));

    /**
     * This block uses faint constant light 1 with 3.0 / 6.0 strength.
     */
    public static final DeferredBlock<ResonantBlackboardBlock> RESONANT_BLACKBOARD = registerBlock("resonant_blackboard", () ->
            new ResonantBlackboardBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .lightLevel(state -> 1)
                    .sound(SoundType.STONE)));

    /**
     * ofFullCopy takes every property of ABYSSAL_STONE as it stands when this supplier runs, then
     * adds requiresCorrectToolForDrops. Both get() calls need ABYSSAL_STONE registered first.
     * BLOCKS.register is used directly, so no BlockItem is registered alongside it.
     */
    public static final DeferredBlock<InfestedAbyssalBlock> INFESTED_ABYSSAL_STONE = BLOCKS.register("infested_abyssal_stone", () ->
        new InfestedAbyssalBlock(ABYSSAL_STONE.get(), BlockBehaviour.Properties.ofFullCopy(ABYSSAL_STONE.get()).requiresCorrectToolForDrops()));


    /**
     * The torrid version copies TORRID_ABYSSAL_STONE's properties and passes that block to the
     * constructor. It also depends on the source stone being registered earlier.
     */
    public static final DeferredBlock<InfestedTorridBlock> INFESTED_TORRID_STONE = BLOCKS.register("infested_torrid_stone", () ->
            new InfestedTorridBlock(TORRID_ABYSSAL_STONE.get(), BlockBehaviour.Properties.ofFullCopy(TORRID_ABYSSAL_STONE.get()).requiresCorrectToolForDrops()));

    /**
     * The holder is declared as DeferredHolder<Block, ...>, so callers get the generic holder API
     * rather than DeferredBlock's. The block copies vanilla pointed dripstone's properties and
     * adds noOcclusion.
     */
    public static final DeferredHolder<Block, PointedAbyssalDripstoneBlock>
            POINTED_ABYSSAL_DRIPSTONE = BLOCKS.register("pointed_abyssal_dripstone", () ->
            new PointedAbyssalDripstoneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POINTED_DRIPSTONE).noOcclusion()));

    /**
     * This entry has the same structure as POINTED_ABYSSAL_DRIPSTONE, built on the vanilla pointed
     * dripstone properties.
     */
    public static final DeferredHolder<Block, PointedTorridDripstoneBlock>
            POINTED_TORRID_DRIPSTONE = BLOCKS.register("pointed_torrid_dripstone", () ->
            new PointedTorridDripstoneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POINTED_DRIPSTONE).noOcclusion()));


    /**
     * randomTicks makes the world deliver random ticks to this block, even though it is a plain
     * Block.
     */
    public static final DeferredBlock<Block> ABYSSAL_DRIPSTONE_BLOCK = registerBlock("abyssal_dripstone_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.DRIPSTONE_BLOCK)
                    .requiresCorrectToolForDrops()
                    .randomTicks()));

    /**
     * The torrid dripstone block has the same properties as ABYSSAL_DRIPSTONE_BLOCK, random ticks
     * included.
     */
    public static final DeferredBlock<Block> TORRID_DRIPSTONE_BLOCK = registerBlock("torrid_dripstone_block", () ->
            new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.DRIPSTONE_BLOCK)
                    .requiresCorrectToolForDrops()
                    .randomTicks()));

    /**
     * ofFullCopy of the vanilla sweet berry bush carries over that bush's collision, breaking and
     * sound settings. It is registered directly on BLOCKS.
     */
    public static final DeferredBlock<Block> BLACKBERRY_BUSH = BLOCKS.register("blackberry_bush", () ->
            new BlackBerryBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)));

    /**
     * The block entry is added before the item entry, and both use the same name, so block and
     * item share one registry id. The returned holder keeps the concrete type T, which is how
     * fields like ETERNAL_CRYSTAL stay typed as their custom class.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // This runs during static initialization, so each registerBlock call adds an item entry to
        // ModItems.ITEMS as soon as this class loads.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * The item supplier captures the holder instead of a Block, because no Block exists until the
     * block registry fires. block.get() is evaluated only when NeoForge builds the item, after
     * blocks are registered.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // new Item.Properties() gives the item default settings. Nothing item-specific, such as
        // stack size, is configured here.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * This must be called with the mod event bus so that BLOCKS receives the registry event.
     * Calling it also triggers this class's static initialization, which creates every block and
     * item entry above.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
