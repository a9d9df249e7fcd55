/*
 * Builds the block loot tables that data generation writes out for this mod's blocks. `generate()`
 * registers one table per block through the base class's `add` family. Most tables come from
 * helper presets, some from custom pool layouts, and some from this class's three helpers for
 * multi-drop ores, leaves and clusters. A later registration for a block replaces an earlier one,
 * so the order of calls in `generate()` decides several final tables. The base class then matches
 * the registered tables against `getKnownBlocks()` and writes one table per known block.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.Set;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Subclass of the vanilla block loot sub-provider. `registries` comes from the base class and is
 * what the enchantment lookups below resolve Fortune through.
 */
public class ModBlockLootTableProvider extends BlockLootSubProvider {
    /**
     * The empty set means no item is exempt from the explosion condition or decay that the base
     * helpers attach. All feature flags are passed so that every block from `getKnownBlocks()`
     * counts as enabled and must receive a table.
     */
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);

    }

    /**
     * Runs once during data generation. Each `add`/`drop*` call stores a table keyed by the
     * block's loot table, so registering the same block twice keeps only the second table. Many
     * blocks below rely on that: a silk-touch table near the top is later replaced by a richer
     * one.
     */
    @Override
    protected void generate() {

            // The stone types never drop themselves, even with Silk Touch; they always drop their
            // cobblestone, subject to surviving an explosion.
            this.dropOther(ModBlocks.ABYSSAL_STONE.get(),ModBlocks.ABYSSAL_COBBLESTONE.get());
            this.dropOther(ModBlocks.TORRID_ABYSSAL_STONE.get(),ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get());
            // Silk-touch-only tables drop the block with Silk Touch and nothing otherwise. Most
            // blocks in this list get a later `add` below that replaces the table. The six garnet
            // and amazonite buds and the two infested stones do not, so they keep exactly this
            // behaviour.
            this.dropWhenSilkTouch(ModBlocks.ABYSSAL_LEAVES.get());
            this.dropWhenSilkTouch(ModBlocks.ETERNIUM_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.BLACK_DIAMOND_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.ANCESTRAL_FLORITE_ORE.get());
        this.dropWhenSilkTouch(ModBlocks.URANIUM_ABYSSAL_ORE.get());
        this.dropWhenSilkTouch(ModBlocks.URANIUM_TORRID_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.IRRADIATED_URANIUM_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.ABYSSAL_IRON_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.TORRID_IRON_ORE.get());
        this.dropWhenSilkTouch(ModBlocks.LEAD_ABYSSAL_ORE.get());
        this.dropWhenSilkTouch(ModBlocks.LEAD_TORRID_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.IRRADIATED_LEAD_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.ETERNAL_CRYSTAL.get());
            this.dropWhenSilkTouch(ModBlocks.AZURITE_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.LIFRITE_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.RESONANT_OBSIDIAN.get());
            this.dropWhenSilkTouch(ModBlocks.RESONANT_CRYSTAL.get());
            this.dropWhenSilkTouch(ModBlocks.AMETHYST_ABYSSAL_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.AMETHYST_TORRID_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.AMAZONITE_ABYSSAL_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.AMAZONITE_TORRID_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.GARNET_ABYSSAL_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.GARNET_TORRID_ORE.get());
            this.dropWhenSilkTouch(ModBlocks.SHADY_CLAY.get());
            this.dropWhenSilkTouch(ModBlocks.AMAZONITE_CLUSTER.get());
            this.dropWhenSilkTouch(ModBlocks.GARNET_CLUSTER.get());
            this.dropWhenSilkTouch(ModBlocks.LUMOFOSSIL_GRAVEL.get());
            this.dropWhenSilkTouch(ModBlocks.LARGE_GARNET_BUD.get());
            this.dropWhenSilkTouch(ModBlocks.LARGE_AMAZONITE_BUD.get());
            this.dropWhenSilkTouch(ModBlocks.MEDIUM_GARNET_BUD.get());
            this.dropWhenSilkTouch(ModBlocks.MEDIUM_AMAZONITE_BUD.get());
            this.dropWhenSilkTouch(ModBlocks.SMALL_GARNET_BUD.get());
            this.dropWhenSilkTouch(ModBlocks.SMALL_AMAZONITE_BUD.get());
            this.dropWhenSilkTouch(ModBlocks.INFESTED_ABYSSAL_STONE.get());
            this.dropWhenSilkTouch(ModBlocks.INFESTED_TORRID_STONE.get());
        // Plain self-drops: the block itself, one item, whatever tool is used, provided it
        // survives an explosion.
        this.dropSelf(ModBlocks.IRRADIATED_ABYSSAL_STONE.get());
            this.dropSelf(ModBlocks.MAGMA_ABYSSAL_STONE.get());
        this.dropSelf(ModBlocks.DIMENSIONAL_TRAVELLER.get());
            this.dropSelf(ModBlocks.ABYSSAL_COBBLESTONE.get());
            this.dropSelf(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get());
            this.dropSelf(ModBlocks.SHADY_BRICKS.get());
            this.dropSelf(ModBlocks.ETERNAL_MYCELIUM.get());
            this.dropSelf(ModBlocks.ETERNAL_SANDSTONE.get());
            this.dropSelf(ModBlocks.CUT_ETERNAL_SANDSTONE.get());
            this.dropSelf(ModBlocks.CHISELED_ETERNAL_SANDSTONE.get());
            this.dropSelf(ModBlocks.SMOOTH_ETERNAL_SANDSTONE.get());
            this.dropSelf(ModBlocks.ETERNAL_SAND.get());
            this.dropSelf(ModBlocks.ABYSSAL_BRICKS.get());
            this.dropSelf(ModBlocks.CHISELED_ABYSSAL_BRICKS.get());
            this.dropSelf(ModBlocks.CRACKED_ABYSSAL_BRICKS.get());
            this.dropSelf(ModBlocks.TORRID_BRICKS.get());
            this.dropSelf(ModBlocks.CHISELED_TORRID_BRICKS.get());
            this.dropSelf(ModBlocks.CRACKED_TORRID_BRICKS.get());
            this.dropSelf(ModBlocks.AZURITE_BLOCK.get());
        this.dropSelf(ModBlocks.RAW_AZURITE_BLOCK.get());
        this.dropSelf(ModBlocks.CARBONITE_BLOCK.get());
            this.dropSelf(ModBlocks.ANCESTRAL_FLORITE_BLOCK.get());
            this.dropSelf(ModBlocks.ETERNIUM_BLOCK.get());
            this.dropSelf(ModBlocks.RAW_ETERNIUM_BLOCK.get());
            this.dropSelf(ModBlocks.LIFRITE_BLOCK.get());
            this.dropSelf(ModBlocks.GLOWSROOM_BLOCK.get());
            this.dropSelf(ModBlocks.STARSROOM_BLOCK.get());
            this.dropSelf(ModBlocks.LEAFSROOM_BLOCK.get());
            this.dropSelf(ModBlocks.ABYSSAL_LOG.get());
            this.dropSelf(ModBlocks.STRIPPED_ABYSSAL_LOG.get());
            this.dropSelf(ModBlocks.ABYSSAL_WOOD.get());
            this.dropSelf(ModBlocks.STRIPPED_ABYSSAL_WOOD.get());
            this.dropSelf(ModBlocks.ABYSSAL_PLANKS.get());
            this.dropSelf(ModBlocks.ETERNAL_LOG.get());
            this.dropSelf(ModBlocks.STRIPPED_ETERNAL_LOG.get());
            this.dropSelf(ModBlocks.ETERNAL_WOOD.get());
            this.dropSelf(ModBlocks.STRIPPED_ETERNAL_WOOD.get());
            this.dropSelf(ModBlocks.ETERNAL_PLANKS.get());
            this.dropSelf(ModBlocks.BLOCK_OF_AMAZONITE.get());
        this.dropSelf(ModBlocks.BUDDING_AMAZONITE.get());
        this.dropSelf(ModBlocks.BLOCK_OF_GARNET.get());
        this.dropSelf(ModBlocks.BUDDING_GARNET.get());
        this.dropSelf(ModBlocks.BLOCK_OF_LEAD.get());
        this.dropSelf(ModBlocks.BLOCK_OF_RAW_LEAD.get());
        this.dropSelf(ModBlocks.BLOCK_OF_URANIUM.get());
        this.dropSelf(ModBlocks.ETERNAL_STAIRS.get());
        this.dropSelf(ModBlocks.ABYSSAL_STAIRS.get());
        this.dropSelf(ModBlocks.ABYSSAL_BRICKS_STAIRS.get());
        this.dropSelf(ModBlocks.ABYSSAL_COBBLESTONE_STAIRS.get());
        this.dropSelf(ModBlocks.TORRID_BRICKS_STAIRS.get());
        this.dropSelf(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS.get());
        this.dropSelf(ModBlocks.SHADY_BRICKS_STAIRS.get());
        this.dropSelf(ModBlocks.ETERNAL_SANDSTONE_STAIRS.get());
        this.dropSelf(ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS.get());
        this.dropSelf(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_STAIRS.get());
        this.dropSelf(ModBlocks.ABYSSAL_FENCE.get());
        this.dropSelf(ModBlocks.ETERNAL_FENCE.get());
        this.dropSelf(ModBlocks.ABYSSAL_BRICKS_WALL.get());
        this.dropSelf(ModBlocks.ABYSSAL_COBBLESTONE_WALL.get());
        this.dropSelf(ModBlocks.ETERNAL_SANDSTONE_WALL.get());
        this.dropSelf(ModBlocks.TORRID_BRICKS_WALL.get());
        this.dropSelf(ModBlocks.SHADY_BRICKS_WALL.get());
        this.dropSelf(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL.get());
        this.dropSelf(ModBlocks.ABYSSAL_FENCE_GATE.get());
        this.dropSelf(ModBlocks.ETERNAL_FENCE_GATE.get());
        this.dropSelf(ModBlocks.PURPLE_ALLIUM.get());
        this.dropSelf(ModBlocks.LIGHT_BLUE_ORCHID.get());
        this.dropSelf(ModBlocks.PINK_CACTUS_FLOWER.get());
        this.dropSelf(ModBlocks.PINK_LILY_OF_THE_VALLEY.get());
        this.dropSelf(ModBlocks.GLOWSROOM.get());
        this.dropSelf(ModBlocks.STARSROOM.get());
        this.dropSelf(ModBlocks.LEAFSROOM.get());
        this.dropSelf(ModBlocks.ETERNAL_TRAPDOOR.get());
        this.dropSelf(ModBlocks.ABYSSAL_TRAPDOOR.get());
        this.dropSelf(ModBlocks.AMETHYST_BEACON.get());
        this.dropSelf(ModBlocks.RESONANT_BLACKBOARD.get());
        this.dropSelf(ModBlocks.POINTED_ABYSSAL_DRIPSTONE.get());
        this.dropSelf(ModBlocks.POINTED_TORRID_DRIPSTONE.get());
        this.dropSelf(ModBlocks.ABYSSAL_DRIPSTONE_BLOCK.get());
        this.dropSelf(ModBlocks.TORRID_DRIPSTONE_BLOCK.get());



        // Replaces the silk-touch table registered for these leaves above. With the shears-only
        // preset, Silk Touch alone no longer yields the block.
        this.add(ModBlocks.ABYSSAL_LEAVES.get(), block -> createShearsOnlyDrop(ModBlocks.ABYSSAL_LEAVES.get()));
            // The slab preset drops two items when the broken state is a double slab and one
            // otherwise, so a full double slab is not lost as a single item.
            this.add(ModBlocks.ETERNAL_SLAB.get(), block -> createSlabItemTable(ModBlocks.ETERNAL_SLAB.get()));
            this.add(ModBlocks.ABYSSAL_BRICKS_SLAB.get(), block -> createSlabItemTable(ModBlocks.ABYSSAL_BRICKS_SLAB.get()));
            this.add(ModBlocks.ABYSSAL_SLAB.get(), block -> createSlabItemTable(ModBlocks.ABYSSAL_SLAB.get()));
            this.add(ModBlocks.SHADY_BRICKS_SLAB.get(), block -> createSlabItemTable(ModBlocks.SHADY_BRICKS_SLAB.get()));
            this.add(ModBlocks.ETERNAL_SANDSTONE_SLAB.get(), block -> createSlabItemTable(ModBlocks.ETERNAL_SANDSTONE_SLAB.get()));
            this.add(ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB.get(), block -> createSlabItemTable(ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB.get()));
            this.add(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_SLAB.get(), block -> createSlabItemTable(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_SLAB.get()));
            this.add(ModBlocks.ABYSSAL_COBBLESTONE_SLAB.get(), block -> createSlabItemTable(ModBlocks.ABYSSAL_COBBLESTONE_SLAB.get()));
        this.add(ModBlocks.TORRID_BRICKS_SLAB.get(), block -> createSlabItemTable(ModBlocks.TORRID_BRICKS_SLAB.get()));
        this.add(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB.get(), block -> createSlabItemTable(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB.get()));
        // The door preset only drops from the lower half, so breaking a two-block door yields one
        // door rather than two.
        this.add(ModBlocks.ETERNAL_DOOR.get(), block -> createDoorTable(ModBlocks.ETERNAL_DOOR.get()));
        this.add(ModBlocks.ABYSSAL_DOOR.get(), block -> createDoorTable(ModBlocks.ABYSSAL_DOOR.get()));

        // Ore preset: Silk Touch returns the ore block; otherwise one of the given item,
        // multiplied by the ore Fortune bonus and reduced by explosion decay. Each ore from here
        // to the lead ores replaces its silk-touch table from above.
        this.add(ModBlocks.ETERNIUM_ORE.get(), block ->
            createOreDrop(ModBlocks.ETERNIUM_ORE.get(), ModItems.RAW_ETERNIUM.get()));
        this.add(ModBlocks.BLACK_DIAMOND_ORE.get(), block ->
            createOreDrop(ModBlocks.BLACK_DIAMOND_ORE.get(), ModItems.BLACK_DIAMOND.get()));
            this.add(ModBlocks.ANCESTRAL_FLORITE_ORE.get(), block ->
            createOreDrop(ModBlocks.ANCESTRAL_FLORITE_ORE.get(), ModItems.ANCESTRAL_GEM.get()));
        this.add(ModBlocks.URANIUM_ABYSSAL_ORE.get(), block ->
                createOreDrop(ModBlocks.URANIUM_ABYSSAL_ORE.get(), ModItems.RAW_URANIUM.get()));
        this.add(ModBlocks.URANIUM_TORRID_ORE.get(), block ->
                createOreDrop(ModBlocks.URANIUM_TORRID_ORE.get(), ModItems.RAW_URANIUM.get()));
            this.add(ModBlocks.IRRADIATED_URANIUM_ORE.get(), block ->
            createOreDrop(ModBlocks.IRRADIATED_URANIUM_ORE.get(), ModItems.RAW_URANIUM.get()));
            this.add(ModBlocks.ABYSSAL_IRON_ORE.get(), block ->
            createOreDrop(ModBlocks.ABYSSAL_IRON_ORE.get(), Items.RAW_IRON));
            this.add(ModBlocks.TORRID_IRON_ORE.get(), block ->
            createOreDrop(ModBlocks.TORRID_IRON_ORE.get(), Items.RAW_IRON));
        this.add(ModBlocks.LEAD_ABYSSAL_ORE.get(), block ->
                createOreDrop(ModBlocks.LEAD_ABYSSAL_ORE.get(), ModItems.RAW_LEAD.get()));
        this.add(ModBlocks.LEAD_TORRID_ORE.get(), block ->
                createOreDrop(ModBlocks.LEAD_TORRID_ORE.get(), ModItems.RAW_LEAD.get()));
            this.add(ModBlocks.IRRADIATED_LEAD_ORE.get(), block ->
            createOreDrop(ModBlocks.IRRADIATED_LEAD_ORE.get(), ModItems.RAW_LEAD.get()));
        // Fruit-bearing leaves use the local helper: shears or Silk Touch give the leaves block,
        // and any other break gives exactly one fruit.
        this.add(ModBlocks.AMAZONITE_ABYSSAL_LEAVES.get(), block ->
                createLeavesWithRequiredDrop(ModBlocks.AMAZONITE_ABYSSAL_LEAVES.get(), ModItems.AMAZONITE_APPLE.get()));
        this.add(ModBlocks.AMETHYST_ABYSSAL_LEAVES.get(), block ->
                createLeavesWithRequiredDrop(ModBlocks.AMETHYST_ABYSSAL_LEAVES.get(), ModItems.AMETHYST_APPLE.get()));
        this.add(ModBlocks.GARNET_ABYSSAL_LEAVES.get(), block ->
                createLeavesWithRequiredDrop(ModBlocks.GARNET_ABYSSAL_LEAVES.get(), ModItems.GARNET_CARROT.get()));
        // Replaces the silk-touch table for the crystal. Every break yields 1 to 4 dust,
        // inclusive, with Silk Touch having no effect. No Fortune is applied.
        this.add(ModBlocks.ETERNAL_CRYSTAL.get(), block ->
                createSingleItemTable(ModItems.ETERNAL_DUST.get(), UniformGenerator.between(1, 4)));
        // Multi-drop ores go through `createMultipleOreDrops`. For example, azurite yields 1 to 3
        // raw azurite before Fortune, and the block itself with Silk Touch.
        this.add(ModBlocks.AZURITE_ORE.get(), block ->
                createMultipleOreDrops(ModBlocks.AZURITE_ORE.get(), ModItems.RAW_AZURITE.get(), 1, 3));
        this.add(ModBlocks.LIFRITE_ORE.get(), block ->
                createMultipleOreDrops(ModBlocks.LIFRITE_ORE.get(), ModItems.LIFRITE.get(), 1, 4));
        this.add(ModBlocks.RESONANT_OBSIDIAN.get(), block ->
                createMultipleOreDrops(ModBlocks.RESONANT_OBSIDIAN.get(), ModItems.RESONANT_OBSIDIAN_SHARD.get(), 1, 3));
        // Equal min and max give a fixed base. Four dust without Fortune; with Fortune III, the
        // multiplier of 1 to 4 gives 4 to 16.
        this.add(ModBlocks.RESONANT_CRYSTAL.get(), block ->
                createMultipleOreDrops(ModBlocks.RESONANT_CRYSTAL.get(), ModItems.RESONANT_CRYSTAL_DUST.get(), 4, 4));
        // These six amethyst, amazonite and garnet ore tables are themselves replaced again by the
        // custom two-pool tables further down. Only those later tables reach the output for these
        // blocks.
        this.add(ModBlocks.AMETHYST_ABYSSAL_ORE.get(), block ->
                createMultipleOreDrops(ModBlocks.AMETHYST_ABYSSAL_ORE.get(), Items.AMETHYST_SHARD, 1, 3));
            this.add(ModBlocks.AMETHYST_TORRID_ORE.get(), block ->
                    createMultipleOreDrops(ModBlocks.AMETHYST_TORRID_ORE.get(), Items.AMETHYST_SHARD, 1, 3));
        this.add(ModBlocks.AMAZONITE_ABYSSAL_ORE.get(), block ->
                createMultipleOreDrops(ModBlocks.AMAZONITE_ABYSSAL_ORE.get(), ModItems.AMAZONITE_SHARD.get(), 1, 3));
            this.add(ModBlocks.AMAZONITE_TORRID_ORE.get(), block ->
                    createMultipleOreDrops(ModBlocks.AMAZONITE_TORRID_ORE.get(), ModItems.AMAZONITE_SHARD.get(), 1, 3));
        this.add(ModBlocks.GARNET_ABYSSAL_ORE.get(), block ->
                createMultipleOreDrops(ModBlocks.GARNET_ABYSSAL_ORE.get(), ModItems.GARNET_SHARD.get(), 1, 3));
            this.add(ModBlocks.GARNET_TORRID_ORE.get(), block ->
                    createMultipleOreDrops(ModBlocks.GARNET_TORRID_ORE.get(), ModItems.GARNET_SHARD.get(), 1, 3));
            // Clay uses the ore helper too: four balls base, more with Fortune, the clay block
            // itself with Silk Touch.
            this.add(ModBlocks.SHADY_CLAY.get(), block ->
                    createMultipleOreDrops(ModBlocks.SHADY_CLAY.get(),ModItems.SHADY_CLAY_BALL.get(), 4, 4));


        // Throws if the registries passed to the constructor have no enchantment registry. The
        // same lookup supplies the Fortune holder for both bush pools.
        HolderLookup.RegistryLookup<Enchantment> registrylookup = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
            // Two pools with the default single roll, each gated on the bush's age. At maximum
            // age, 2 to 3 berries; at age 2, 1 to 2 berries. Younger bushes match neither pool and
            // drop nothing. Fortune adds a uniform bonus of 0 to the enchantment level, so Fortune
            // III on a full bush gives 2 to 6 berries. Explosion decay wraps the whole table.
            this.add(ModBlocks.BLACKBERRY_BUSH.get(), block -> applyExplosionDecay(block,
                LootTable.lootTable()
                    .withPool(LootPool.lootPool()
                            .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.BLACKBERRY_BUSH.get())
                                    .setProperties(StatePropertiesPredicate.Builder.properties()
                                            .hasProperty(SweetBerryBushBlock.AGE, SweetBerryBushBlock.MAX_AGE)))
                            .add(LootItem.lootTableItem(ModItems.BLACKBERRY.get()))
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(2.0F, 3.0F)))
                        .apply(ApplyBonusCount.addUniformBonusCount(registrylookup.getOrThrow(Enchantments.FORTUNE))))
                    .withPool(LootPool.lootPool()
                            .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.BLACKBERRY_BUSH.get())
                                    .setProperties(StatePropertiesPredicate.Builder.properties()
                                        .hasProperty(SweetBerryBushBlock.AGE, 2)))
                            .add(LootItem.lootTableItem(ModItems.BLACKBERRY.get()))
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 2.0F)))
                            .apply(ApplyBonusCount.addUniformBonusCount(registrylookup.getOrThrow(Enchantments.FORTUNE))))));

        // Replaces the silk-touch table for each cluster with the pickaxe/fallback layout built in
        // `createCustomClusterLootTable`.
        this.add(ModBlocks.AMAZONITE_CLUSTER.get(), block ->
                createCustomClusterLootTable(block, ModItems.AMAZONITE_SHARD.get()));
        this.add(ModBlocks.GARNET_CLUSTER.get(), block ->
                createCustomClusterLootTable(block, ModItems.GARNET_SHARD.get()));

            // The first pool returns the leaves block with Silk Touch or shears. The second pool
            // runs only when neither applies. Its two entries each test their own chance, and the
            // roll picks one of the entries that passed. So a break gives at most one item:
            // roughly a 2.7% chance of a glowple and 0.3% of an eternal apple, else nothing. There
            // are no sticks or saplings, and no explosion condition.
            this.add(ModBlocks.ETERNAL_LEAVES.get(), (block) -> {
                    return LootTable.lootTable()
                            .withPool(LootPool.lootPool()
                                    .setRolls(ConstantValue.exactly(1.0F))
                                    .add(LootItem.lootTableItem(ModBlocks.ETERNAL_LEAVES.get()))
                                    .when(this.hasSilkTouch()
                                            .or(MatchTool.toolMatches(ItemPredicate.Builder.item().of(Items.SHEARS)))))
                            .withPool(LootPool.lootPool()
                                    .setRolls(ConstantValue.exactly(1.0F))
                                    .when(this.hasSilkTouch()
                                            .or(MatchTool.toolMatches(ItemPredicate.Builder.item().of(Items.SHEARS)))
                                            .invert())

                                    .add(LootItem.lootTableItem(ModItems.GLOWPLE.get())
                                            .when(LootItemRandomChanceCondition.randomChance(0.027F)))
                                    .add(LootItem.lootTableItem(ModItems.ETERNAL_APPLE.get())
                                            .when(LootItemRandomChanceCondition.randomChance(0.003F))));
            });

        // Final table for this ore, replacing both earlier registrations. The 90% chance is
        // checked once for the whole first pool, then 1 to 3 rolls each give one shard. The gem
        // pool is an independent 10% for one gem. Both can drop together, and 0.1 × 0.9 = 9% of
        // breaks give nothing. Silk Touch and Fortune have no effect.
        this.add(ModBlocks.AMETHYST_ABYSSAL_ORE.get(), (block) -> {
            return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                    .setRolls(UniformGenerator.between(1.0F, 3.0F))
                    .add(LootItem.lootTableItem(Items.AMETHYST_SHARD))
                        .when(LootItemRandomChanceCondition.randomChance(0.9F)))
                .withPool(
                    LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1.0F))
                        .add(LootItem.lootTableItem(ModItems.AMETHYST_GEM.get()))
                        .when(LootItemRandomChanceCondition.randomChance(0.1F)));
        });
        // Same layout and odds as the abyssal amethyst table; only the block differs.
        this.add(ModBlocks.AMETHYST_TORRID_ORE.get(), (block) -> {
            return LootTable.lootTable()
                    .withPool(LootPool.lootPool()
                            .setRolls(UniformGenerator.between(1.0F, 3.0F))
                            .add(LootItem.lootTableItem(Items.AMETHYST_SHARD))
                            .when(LootItemRandomChanceCondition.randomChance(0.9F)))
                    .withPool(
                            LootPool.lootPool()
                                    .setRolls(ConstantValue.exactly(1.0F))
                                    .add(LootItem.lootTableItem(ModItems.AMETHYST_GEM.get()))
                                    .when(LootItemRandomChanceCondition.randomChance(0.1F)));
        });

        // Same two-pool layout as the amethyst tables, with amazonite shards and a 10% amazonite
        // gem.
        this.add(ModBlocks.AMAZONITE_ABYSSAL_ORE.get(), (block) -> {
            return LootTable.lootTable()
                    .withPool(LootPool.lootPool()
                            .setRolls(UniformGenerator.between(1.0F, 3.0F))
                            .add(LootItem.lootTableItem(ModItems.AMAZONITE_SHARD.get()))
                            .when(LootItemRandomChanceCondition.randomChance(0.9F)))
                    .withPool(
                            LootPool.lootPool()
                                    .setRolls(ConstantValue.exactly(1.0F))
                                    .add(LootItem.lootTableItem(ModItems.AMAZONITE_GEM.get()))
                                    .when(LootItemRandomChanceCondition.randomChance(0.1F)));
        });
        // Torrid twin of the abyssal amazonite table, with identical odds.
        this.add(ModBlocks.AMAZONITE_TORRID_ORE.get(), (block) -> {
            return LootTable.lootTable()
                    .withPool(LootPool.lootPool()
                            .setRolls(UniformGenerator.between(1.0F, 3.0F))
                            .add(LootItem.lootTableItem(ModItems.AMAZONITE_SHARD.get()))
                            .when(LootItemRandomChanceCondition.randomChance(0.9F)))
                    .withPool(
                            LootPool.lootPool()
                                    .setRolls(ConstantValue.exactly(1.0F))
                                    .add(LootItem.lootTableItem(ModItems.AMAZONITE_GEM.get()))
                                    .when(LootItemRandomChanceCondition.randomChance(0.1F)));
        });

        // Same two-pool layout, with garnet shards and a 10% garnet gem.
        this.add(ModBlocks.GARNET_ABYSSAL_ORE.get(), (block) -> {
            return LootTable.lootTable()
                    .withPool(LootPool.lootPool()
                            .setRolls(UniformGenerator.between(1.0F, 3.0F))
                            .add(LootItem.lootTableItem(ModItems.GARNET_SHARD.get()))
                            .when(LootItemRandomChanceCondition.randomChance(0.9F)))
                    .withPool(
                            LootPool.lootPool()
                                    .setRolls(ConstantValue.exactly(1.0F))
                                    .add(LootItem.lootTableItem(ModItems.GARNET_GEM.get()))
                                    .when(LootItemRandomChanceCondition.randomChance(0.1F)));
        });
        // Torrid twin of the abyssal garnet table, with identical odds.
        this.add(ModBlocks.GARNET_TORRID_ORE.get(), (block) -> {
            return LootTable.lootTable()
                    .withPool(LootPool.lootPool()
                            .setRolls(UniformGenerator.between(1.0F, 3.0F))
                            .add(LootItem.lootTableItem(ModItems.GARNET_SHARD.get()))
                            .when(LootItemRandomChanceCondition.randomChance(0.9F)))
                    .withPool(
                            LootPool.lootPool()
                                    .setRolls(ConstantValue.exactly(1.0F))
                                    .add(LootItem.lootTableItem(ModItems.GARNET_GEM.get()))
                                    .when(LootItemRandomChanceCondition.randomChance(0.1F)));
        });

        // A single roll over an alternatives entry takes the first child whose chance passes, in
        // order, so each chance applies only to what the earlier ones left. Dust 5%, bone 0.95 ×
        // 0.1 = 9.5%, flint about 12.8%, bone meal about 7.3%, rotten flesh about 6.5%. The final
        // unconditioned child catches the rest, so about 58.9% of breaks return the gravel itself.
        // Silk Touch plays no part.
        this.add(ModBlocks.LUMOFOSSIL_GRAVEL.get(), block -> LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                        .add(
                                AlternativesEntry.alternatives(
                                        LootItem.lootTableItem(ModItems.LUMOFOSSIL_DUST.get())
                                                .when(LootItemRandomChanceCondition.randomChance(0.05f)),
                                        LootItem.lootTableItem(Items.BONE)
                                                .when(LootItemRandomChanceCondition.randomChance(0.1f)),
                                        LootItem.lootTableItem(Items.FLINT)
                                                .when(LootItemRandomChanceCondition.randomChance(0.15f)),
                                        LootItem.lootTableItem(Items.BONE_MEAL)
                                                .when(LootItemRandomChanceCondition.randomChance(0.1f)),
                                        LootItem.lootTableItem(Items.ROTTEN_FLESH)
                                                .when(LootItemRandomChanceCondition.randomChance(0.1f)),
                                        LootItem.lootTableItem(ModBlocks.LUMOFOSSIL_GRAVEL.get())
                                )
                        )
                )
        );

    }



    /**
     * Looks up the enchantment registry on every call and throws if it is absent. Silk Touch
     * yields the block itself. Otherwise the item count is drawn uniformly from `minDrops` to
     * `maxDrops`, inclusive as whole numbers, then multiplied by the ore Fortune bonus. With
     * Fortune level L, that bonus is `count × (max(rand(0..L+1) − 1, 0) + 1)`; for example, a
     * count of 2 with Fortune II becomes 2, 4 or 6. Explosion decay applies to the non-silk branch
     * only.
     */
    protected LootTable.Builder createMultipleOreDrops(Block pBlock, Item item, float minDrops, float maxDrops) {
        HolderLookup.RegistryLookup<Enchantment> registrylookup = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
        return this.createSilkTouchDispatchTable(
                pBlock,
                this.applyExplosionDecay(
                        pBlock,
                        LootItem.lootTableItem(item)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(minDrops, maxDrops)))
                                .apply(ApplyBonusCount.addOreBonusCount(registrylookup.getOrThrow(Enchantments.FORTUNE))))
        );
    }

    /**
     * Each block from the mod's block register is checked by the base class. A non-empty loot
     * table key without a registered table fails generation, and so does a registered table for a
     * block not listed here.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }

    /**
     * One roll whose first entry needs Silk Touch or shears. `otherwise` turns the pair into an
     * alternatives entry, so every other break gives exactly one `dropItem`, with no random
     * chance. No explosion condition is attached.
     */
    private LootTable.Builder createLeavesWithRequiredDrop(Block leavesBlock, Item dropItem) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1.0F))
                        .add(LootItem.lootTableItem(leavesBlock)
                                .when(this.hasSilkTouch()
                                        .or(MatchTool.toolMatches(ItemPredicate.Builder.item().of(Items.SHEARS))))
                        .otherwise(LootItem.lootTableItem(dropItem))));
    }

    /**
     * Without Silk Touch, the tool decides the count. Any item in the pickaxe tag gives 4 shards
     * times the ore Fortune multiplier, so Fortune III gives 4, 8, 12 or 16. Unlike
     * `createMultipleOreDrops`, Fortune is taken from `holderOrThrow` on the registries.
     */
    protected LootTable.Builder createCustomClusterLootTable(Block block, Item shardItem) {
        LootPoolEntryContainer.Builder<?> pickaxeEntry = this.applyExplosionDecay(
                block,
                LootItem.lootTableItem(shardItem)
                        .when(MatchTool.toolMatches(ItemPredicate.Builder.item().of(ItemTags.PICKAXES)))
                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(4)))
                        .apply(ApplyBonusCount.addOreBonusCount(this.registries.holderOrThrow(Enchantments.FORTUNE)))
        );

        // Fallback for breaks without a pickaxe, such as by hand: a flat 2 shards with no Fortune.
        // Explosion decay applies here as well.
        LootPoolEntryContainer.Builder<?> otherwiseEntry = this.applyExplosionDecay(
                block,
                LootItem.lootTableItem(shardItem)
                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2)))
        );

        // The alternatives entry tries the pickaxe entry first. The fallback has no condition and
        // is only reached when the tool check fails, so the two counts never stack.
        LootPoolEntryContainer.Builder<?> combinedEntry = AlternativesEntry.alternatives(pickaxeEntry, otherwiseEntry);

        // The silk-touch dispatch puts the cluster block itself ahead of the shard entries. A Silk
        // Touch pickaxe therefore returns the cluster, not shards.
        return this.createSilkTouchDispatchTable(block, combinedEntry);
    }


}
