/*
 * Builds the mod's creative inventory tabs and the entries each one shows. Nine tabs are added to
 * one deferred register under the dimensionsanddungeons namespace, and each holds a builder lambda
 * that runs only after register has attached that register to the bus and the creative tab
 * registry is filled. The tabs are linked by id through withTabsBefore, giving the order eternal
 * forest items, blocks, food and mobs, then crystal abysm items, blocks, food and mobs, then hot
 * plains items. A tab's contents come from its displayItems lambda, and the order of the accept
 * calls there is the order the entries appear in the tab.
 */
package net.pelrenex.dimensionsanddungeons.item;

import java.util.function.Supplier;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state: the deferred register and the suppliers it hands back. Nothing here
 * needs an instance.
 */
public class ModCreativeModeTabs {

    /**
     * Every tab below is added to this one register. Its namespace joins each register name into a
     * full id, so eternal_forest_items_tab becomes dimensionsanddungeons:eternal_forest_items_tab,
     * the same id that the withTabsBefore calls build by hand. Entries added here do nothing until
     * register(IEventBus) hooks the register to the bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "dimensionsanddungeons");

    /**
     * This tab starts the chain, so it sets no withTabsBefore. The supplier this returns is only
     * usable after registration has run. The icon is itself a supplier that calls get on the item
     * holder, so the item is looked up when the icon is first needed, not while this class loads.
     */
    public static final Supplier<CreativeModeTab> ETERNAL_FOREST_ITEMS_TAB = CREATIVE_MODE_TAB.register("eternal_forest_items_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.ETERNAL_FOREST_KEY.get()))
            .title(Component.translatable("creativetab.dimensionsanddungeons.eternal_forest_items"))
            .displayItems((itemDisplayParameters, output) -> {
                // Entries appear in the order of these calls: key fragment and key first, then
                // materials, then one run of tools and armor per material. The holders go to
                // accept without get, which compiles only because they are item-like. The
                // itemDisplayParameters argument is ignored, so the list is the same whatever
                // flags or permissions the viewer has.
                output.accept(ModItems.ETERNAL_FOREST_KEY_FRAGMENT);
                output.accept(ModItems.ETERNAL_FOREST_KEY);
                output.accept(ModItems.HEART_OF_VINES);
                // DIMENSIONAL_REVERSER is also listed in the crystal abysm items tab. One item may
                // sit in several tabs, but adding the same stack twice within one tab makes the
                // vanilla display builder throw an IllegalStateException when the contents are
                // built.
                output.accept(ModItems.DIMENSIONAL_REVERSER);
                output.accept(ModItems.FAIRY_DUST);
                output.accept(ModItems.UNICORN_HORN);
                output.accept(ModItems.LIFRITE);
                output.accept(ModItems.RAW_AZURITE);
                output.accept(ModItems.AZURITE_GEM);
                output.accept(ModItems.AZURITE_SWORD);
                output.accept(ModItems.AZURITE_AXE);
                output.accept(ModItems.AZURITE_PICKAXE);
                output.accept(ModItems.AZURITE_SHOVEL);
                output.accept(ModItems.AZURITE_HOE);
                output.accept(ModItems.AZURITE_HELMET);
                output.accept(ModItems.AZURITE_CHESTPLATE);
                output.accept(ModItems.AZURITE_LEGGINGS);
                output.accept(ModItems.AZURITE_BOOTS);
                output.accept(ModItems.ANCESTRAL_SILK);
                output.accept(ModItems.ANCESTRAL_SILK_HELMET);
                output.accept(ModItems.ANCESTRAL_SILK_CHESTPLATE);
                output.accept(ModItems.ANCESTRAL_SILK_LEGGINGS);
                output.accept(ModItems.ANCESTRAL_SILK_BOOTS);
                output.accept(ModItems.WOODSPER_FANG);
                output.accept(ModItems.ANCESTRAL_GEM);
                output.accept(ModItems.TOTEM_STONE);
                output.accept(ModItems.ANCESTRAL_DAGGER);
                output.accept(ModItems.ANCESTRAL_SWORD);
                output.accept(ModItems.ANCESTRAL_AXE);
                output.accept(ModItems.ANCESTRAL_PICKAXE);
                output.accept(ModItems.ANCESTRAL_SHOVEL);
                output.accept(ModItems.ANCESTRAL_HOE);
                output.accept(ModItems.ANCESTRAL_HELMET);
                output.accept(ModItems.ANCESTRAL_CHESTPLATE);
                output.accept(ModItems.ANCESTRAL_LEGGINGS);
                output.accept(ModItems.ANCESTRAL_BOOTS);
                output.accept(ModItems.BLACK_DIAMOND);
                output.accept(ModItems.CARBONITE_INGOT);
                output.accept(ModItems.CARBONITE_SWORD);
                output.accept(ModItems.CARBONITE_AXE);
                output.accept(ModItems.CARBONITE_PICKAXE);
                output.accept(ModItems.CARBONITE_SHOVEL);
                output.accept(ModItems.CARBONITE_HOE);
                output.accept(ModItems.CARBONITE_HELMET);
                output.accept(ModItems.CARBONITE_CHESTPLATE);
                output.accept(ModItems.CARBONITE_LEGGINGS);
                output.accept(ModItems.CARBONITE_BOOTS);
                output.accept(ModItems.RAW_ETERNIUM);
                output.accept(ModItems.ETERNIUM_INGOT);
                output.accept(ModItems.ETERNIUM_SWORD);
                output.accept(ModItems.ETERNIUM_AXE);
                output.accept(ModItems.ETERNIUM_PICKAXE);
                output.accept(ModItems.ETERNIUM_SHOVEL);
                output.accept(ModItems.ETERNIUM_HOE);
                output.accept(ModItems.ETERNIUM_HELMET);
                output.accept(ModItems.ETERNIUM_CHESTPLATE);
                output.accept(ModItems.ETERNIUM_LEGGINGS);
                output.accept(ModItems.ETERNIUM_BOOTS);
                // This is the last entry of the tab, so an eternal forest item added below it
                // shows at the end of the tab.
                output.accept(ModItems.ETERNAL_DUST);
            }).build());

    /**
     * The icon passes the block holder straight to ItemStack instead of calling get as the other
     * tabs do. This compiles because ItemStack takes any item-like, which it turns into its item
     * when the icon supplier runs. The withTabsBefore id repeats the previous tab's register name
     * as a separate string. If either name is renamed without the other, the ordering link no
     * longer points at that tab.
     */
    public static final Supplier<CreativeModeTab> ETERNAL_FOREST_BLOCKS_TAB = CREATIVE_MODE_TAB.register("eternal_forest_blocks_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModBlocks.AZURITE_BLOCK))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest_items_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.eternal_forest_blocks"))
            .displayItems((itemDisplayParameters, output) -> {
                // DIMENSIONAL_TRAVELLER heads both blocks tabs and is the only block the two
                // share.
                output.accept(ModBlocks.DIMENSIONAL_TRAVELLER);
                // Blocks run in family groups: the wood set from log to leaves, then flowers, the
                // sand and sandstone variants, the crystal, the ores each followed by their
                // storage blocks, and finally mycelium with the GLOWSROOM, STARSROOM and LEAFSROOM
                // entries ahead of their block forms.
                output.accept(ModBlocks.ETERNAL_LOG);
                output.accept(ModBlocks.ETERNAL_WOOD);
                output.accept(ModBlocks.STRIPPED_ETERNAL_LOG);
                output.accept(ModBlocks.STRIPPED_ETERNAL_WOOD);
                output.accept(ModBlocks.ETERNAL_PLANKS);
                output.accept(ModBlocks.ETERNAL_STAIRS);
                output.accept(ModBlocks.ETERNAL_SLAB);
                output.accept(ModBlocks.ETERNAL_FENCE);
                output.accept(ModBlocks.ETERNAL_FENCE_GATE);
                output.accept(ModBlocks.ETERNAL_DOOR);
                output.accept(ModBlocks.ETERNAL_TRAPDOOR);
                output.accept(ModBlocks.ETERNAL_LEAVES);
                output.accept(ModBlocks.PURPLE_ALLIUM);
                output.accept(ModBlocks.LIGHT_BLUE_ORCHID);
                output.accept(ModBlocks.PINK_CACTUS_FLOWER);
                output.accept(ModBlocks.PINK_LILY_OF_THE_VALLEY);
                output.accept(ModBlocks.ETERNAL_SAND);
                output.accept(ModBlocks.ETERNAL_SANDSTONE);
                output.accept(ModBlocks.ETERNAL_SANDSTONE_STAIRS);
                output.accept(ModBlocks.ETERNAL_SANDSTONE_SLAB);
                output.accept(ModBlocks.ETERNAL_SANDSTONE_WALL);
                output.accept(ModBlocks.CHISELED_ETERNAL_SANDSTONE);
                output.accept(ModBlocks.CUT_ETERNAL_SANDSTONE);
                output.accept(ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS);
                output.accept(ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB);
                output.accept(ModBlocks.SMOOTH_ETERNAL_SANDSTONE);
                output.accept(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_STAIRS);
                output.accept(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_SLAB);
                output.accept(ModBlocks.ETERNAL_CRYSTAL);
                output.accept(ModBlocks.AZURITE_ORE);
                output.accept(ModBlocks.RAW_AZURITE_BLOCK);
                output.accept(ModBlocks.AZURITE_BLOCK);
                output.accept(ModBlocks.LIFRITE_ORE);
                output.accept(ModBlocks.LIFRITE_BLOCK);
                output.accept(ModBlocks.ANCESTRAL_FLORITE_ORE);
                output.accept(ModBlocks.ANCESTRAL_FLORITE_BLOCK);
                // BLACK_DIAMOND_ORE is followed by CARBONITE_BLOCK. This mirrors the items tab,
                // where BLACK_DIAMOND comes just before CARBONITE_INGOT.
                output.accept(ModBlocks.BLACK_DIAMOND_ORE);
                output.accept(ModBlocks.CARBONITE_BLOCK);
                output.accept(ModBlocks.ETERNIUM_ORE);
                output.accept(ModBlocks.RAW_ETERNIUM_BLOCK);
                output.accept(ModBlocks.ETERNIUM_BLOCK);
                output.accept(ModBlocks.ETERNAL_MYCELIUM);
                output.accept(ModBlocks.GLOWSROOM);
                output.accept(ModBlocks.STARSROOM);
                output.accept(ModBlocks.LEAFSROOM);
                output.accept(ModBlocks.GLOWSROOM_BLOCK);
                output.accept(ModBlocks.STARSROOM_BLOCK);
                output.accept(ModBlocks.LEAFSROOM_BLOCK);

            }).build());

    /**
     * The food tab is linked after eternal_forest_blocks_tab. Choosing ETERNAL_APPLE as the icon
     * does not add it to the tab, which is why it is also accepted in the list below.
     */
    public static final Supplier<CreativeModeTab> ETERNAL_FOREST_FOOD_TAB = CREATIVE_MODE_TAB.register("eternal_forest_food_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.ETERNAL_APPLE.get()))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest_blocks_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.eternal_forest_food"))
            .displayItems((itemDisplayParameters, output) -> {
                // Raw foods come before their cooked forms, for example VENISON_MEAT then
                // COOKED_VENISON_MEAT.
                output.accept(ModItems.BLACKBERRY);
                output.accept(ModItems.COOKED_GLOWSROOM);
                output.accept(ModItems.COOKED_STARSROOM);
                output.accept(ModItems.COOKED_LEAFSROOM);
                output.accept(ModItems.VENISON_MEAT);
                output.accept(ModItems.COOKED_VENISON_MEAT);
                output.accept(ModItems.GLOWPLE);
                output.accept(ModItems.ETERNAL_APPLE);

            }).build());

    /**
     * The mobs tab is linked after eternal_forest_food_tab and closes the eternal forest group.
     * Its icon egg is also the first entry in its list.
     */
    public static final Supplier<CreativeModeTab> ETERNAL_FOREST_MOBS_TAB = CREATIVE_MODE_TAB.register("eternal_forest_mobs_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.MANSROOM_SPAWN_EGG.get()))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest_food_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.eternal_forest_mobs"))
            .displayItems((itemDisplayParameters, output) -> {

                // Only spawn eggs are listed here, and BABY_WOODSPER_SPAWN_EGG comes right after
                // WOODSPER_SPAWN_EGG.
                output.accept(ModItems.MANSROOM_SPAWN_EGG);
                output.accept(ModItems.UNICORN_SPAWN_EGG);
                output.accept(ModItems.DEER_SPAWN_EGG);
                output.accept(ModItems.FAIRY_SPAWN_EGG);
                output.accept(ModItems.GOBLIN_SPAWN_EGG);
                output.accept(ModItems.WOODLING_SPAWN_EGG);
                output.accept(ModItems.WOODSPER_SPAWN_EGG);
                output.accept(ModItems.BABY_WOODSPER_SPAWN_EGG);

            }).build());

    /**
     * Linking this tab to eternal_forest_mobs_tab puts the whole crystal abysm group directly
     * after the last eternal forest tab, so the two groups run on without a gap.
     */
    public static final Supplier<CreativeModeTab> CRYSTAL_ABYSM_ITEMS_TAB = CREATIVE_MODE_TAB.register("crystal_abysm_items_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.CRYSTAL_ABYSM_KEY.get()))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest_mobs_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.crystal_abysm_items"))
            .displayItems((itemDisplayParameters, output) -> {

                // Blank lines split this list into material groups, usually the raw or shard form,
                // then the refined form, then tools or armor. Blank lines have no effect on
                // placement; only the sequence of accept calls decides it.
                output.accept(ModItems.CRYSTAL_ABYSM_KEY);
                output.accept(ModItems.LIGHT_CORE);
                // This is the same DIMENSIONAL_REVERSER as in the eternal forest items tab, so
                // removing it from one tab still leaves it reachable in the other.
                output.accept(ModItems.DIMENSIONAL_REVERSER);
                output.accept(ModItems.SHADY_CLAY_BALL);
                output.accept(ModItems.SHADY_BRICK);
                output.accept(ModItems.RESONANT_CRYSTAL_DUST);
                output.accept(ModItems.ABYSSAL_STICK);

                output.accept(ModItems.AMETHYST_GEM);
                output.accept(ModItems.AMETHYST_HELMET);
                output.accept(ModItems.AMETHYST_CHESTPLATE);
                output.accept(ModItems.AMETHYST_LEGGINGS);
                output.accept(ModItems.AMETHYST_BOOTS);

                output.accept(ModItems.RAW_LEAD);
                output.accept(ModItems.LEAD_INGOT);
                output.accept(ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE);
                output.accept(ModItems.LEAD_AMETHYST_HELMET);
                output.accept(ModItems.LEAD_AMETHYST_CHESTPLATE);
                output.accept(ModItems.LEAD_AMETHYST_LEGGINGS);
                output.accept(ModItems.LEAD_AMETHYST_BOOTS);

                output.accept(ModItems.AMAZONITE_SHARD);
                output.accept(ModItems.AMAZONITE_GEM);
                output.accept(ModItems.AMAZONITE_SWORD);
                output.accept(ModItems.AMAZONITE_AXE);
                output.accept(ModItems.AMAZONITE_PICKAXE);
                output.accept(ModItems.AMAZONITE_SHOVEL);
                output.accept(ModItems.AMAZONITE_HOE);

                output.accept(ModItems.GARNET_SHARD);
                output.accept(ModItems.GARNET_GEM);
                output.accept(ModItems.GARNET_SWORD);
                output.accept(ModItems.GARNET_AXE);
                output.accept(ModItems.GARNET_PICKAXE);
                output.accept(ModItems.GARNET_SHOVEL);
                output.accept(ModItems.GARNET_HOE);

                // The ABYSSAL and TORRID tool runs have no material entry right before them and
                // list the pickaxe before the axe. The AMAZONITE and GARNET runs go sword, axe,
                // pickaxe instead.
                output.accept(ModItems.ABYSSAL_SWORD);
                output.accept(ModItems.ABYSSAL_PICKAXE);
                output.accept(ModItems.ABYSSAL_AXE);
                output.accept(ModItems.ABYSSAL_SHOVEL);
                output.accept(ModItems.ABYSSAL_HOE);

                output.accept(ModItems.TORRID_SWORD);
                output.accept(ModItems.TORRID_PICKAXE);
                output.accept(ModItems.TORRID_AXE);
                output.accept(ModItems.TORRID_SHOVEL);
                output.accept(ModItems.TORRID_HOE);

                // Uranium entries start the last long group, which runs on through the hazmat gear
                // and the consumables after it.
                output.accept(ModItems.RAW_URANIUM);
                output.accept(ModItems.RADIOACTIVE_FUEL_BAR);

                output.accept(ModItems.HAZMAT_MASK);
                output.accept(ModItems.HAZMAT_JACKET);
                output.accept(ModItems.HAZMAT_PANTS);
                output.accept(ModItems.HAZMAT_BOOTS);
                output.accept(ModItems.GEIGER_COUNTER);
                output.accept(ModItems.IODINE_PILLS);
                output.accept(ModItems.CHELATING_AGENT_INJECTION);

                output.accept(ModItems.LEAD_CORE);

                output.accept(ModItems.RESONANT_OBSIDIAN_SHARD);
                output.accept(ModItems.LUMOFOSSIL_DUST);
                output.accept(ModItems.MAGNET);

            }).build());

    /**
     * The icon calls get on ABYSSAL_STONE, unlike the eternal forest blocks tab, which passes its
     * holder directly. Both forms yield an ItemStack once the icon supplier runs.
     */
    public static final Supplier<CreativeModeTab> CRYSTAL_ABYSM_BLOCKS_TAB = CREATIVE_MODE_TAB.register("crystal_abysm_blocks_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModBlocks.ABYSSAL_STONE.get()))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crystal_abysm_items_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.crystal_abysm_blocks"))
            .displayItems((itemDisplayParameters, output) -> {

                // This entry is shared with the eternal forest blocks tab, where it is also first.
                output.accept(ModBlocks.DIMENSIONAL_TRAVELLER);

                output.accept(ModBlocks.ABYSSAL_STONE);
                output.accept(ModBlocks.ABYSSAL_COBBLESTONE);
                output.accept(ModBlocks.ABYSSAL_COBBLESTONE_STAIRS);
                output.accept(ModBlocks.ABYSSAL_COBBLESTONE_SLAB);
                output.accept(ModBlocks.ABYSSAL_COBBLESTONE_WALL);
                // INFESTED_ABYSSAL_STONE and POINTED_ABYSSAL_DRIPSTONE come from ModItems while
                // their neighbours come from ModBlocks. Since accept only needs an item-like,
                // entries from both classes mix freely and display in call order.
                output.accept(ModItems.INFESTED_ABYSSAL_STONE);
                output.accept(ModBlocks.ABYSSAL_DRIPSTONE_BLOCK);
                output.accept(ModItems.POINTED_ABYSSAL_DRIPSTONE);
                output.accept(ModBlocks.AMETHYST_ABYSSAL_ORE);

                // The garnet and amazonite runs share one shape: ore, storage block, budding
                // block, cluster, then the large, medium and small buds.
                output.accept(ModBlocks.GARNET_ABYSSAL_ORE);
                output.accept(ModBlocks.BLOCK_OF_GARNET);
                output.accept(ModBlocks.BUDDING_GARNET);
                output.accept(ModBlocks.GARNET_CLUSTER);
                output.accept(ModBlocks.LARGE_GARNET_BUD);
                output.accept(ModBlocks.MEDIUM_GARNET_BUD);
                output.accept(ModBlocks.SMALL_GARNET_BUD);

                output.accept(ModBlocks.AMAZONITE_ABYSSAL_ORE);
                output.accept(ModBlocks.BLOCK_OF_AMAZONITE);
                output.accept(ModBlocks.BUDDING_AMAZONITE);
                output.accept(ModBlocks.AMAZONITE_CLUSTER);
                output.accept(ModBlocks.LARGE_AMAZONITE_BUD);
                output.accept(ModBlocks.MEDIUM_AMAZONITE_BUD);
                output.accept(ModBlocks.SMALL_AMAZONITE_BUD);

                output.accept(ModBlocks.URANIUM_ABYSSAL_ORE);
                output.accept(ModBlocks.BLOCK_OF_URANIUM);
                output.accept(ModBlocks.IRRADIATED_ABYSSAL_STONE);
                output.accept(ModBlocks.IRRADIATED_URANIUM_ORE);
                output.accept(ModBlocks.IRRADIATED_LEAD_ORE);

                output.accept(ModBlocks.ABYSSAL_IRON_ORE);
                output.accept(ModBlocks.LEAD_ABYSSAL_ORE);
                output.accept(ModBlocks.BLOCK_OF_RAW_LEAD);
                output.accept(ModBlocks.BLOCK_OF_LEAD);

                output.accept(ModBlocks.RESONANT_CRYSTAL);
                output.accept(ModBlocks.RESONANT_BLACKBOARD);
                output.accept(ModBlocks.AMETHYST_BEACON);

                output.accept(ModBlocks.ABYSSAL_BRICKS);
                output.accept(ModBlocks.CRACKED_ABYSSAL_BRICKS);
                output.accept(ModBlocks.ABYSSAL_BRICKS_STAIRS);
                output.accept(ModBlocks.ABYSSAL_BRICKS_SLAB);
                output.accept(ModBlocks.ABYSSAL_BRICKS_WALL);
                output.accept(ModBlocks.CHISELED_ABYSSAL_BRICKS);

                output.accept(ModBlocks.MAGMA_ABYSSAL_STONE);
                output.accept(ModBlocks.TORRID_ABYSSAL_STONE);
                output.accept(ModBlocks.TORRID_ABYSSAL_COBBLESTONE);
                output.accept(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS);
                output.accept(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB);
                output.accept(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL);
                // The torrid stone entries mirror the abyssal stone run above: stone, cobblestone
                // with stairs, slab and wall, infested stone from ModItems, then the dripstone
                // block and pointed dripstone.
                output.accept(ModItems.INFESTED_TORRID_STONE);
                output.accept(ModBlocks.TORRID_DRIPSTONE_BLOCK);
                output.accept(ModItems.POINTED_TORRID_DRIPSTONE);

                output.accept(ModBlocks.AMETHYST_TORRID_ORE);
                output.accept(ModBlocks.GARNET_TORRID_ORE);
                output.accept(ModBlocks.AMAZONITE_TORRID_ORE);
                output.accept(ModBlocks.TORRID_IRON_ORE);

                output.accept(ModBlocks.URANIUM_TORRID_ORE);
                output.accept(ModBlocks.LEAD_TORRID_ORE);

                output.accept(ModBlocks.TORRID_BRICKS);
                output.accept(ModBlocks.CRACKED_TORRID_BRICKS);
                // The torrid bricks list the slab before the stairs, while the abyssal and shady
                // brick runs list the stairs first. Swapping these lines changes only where the
                // two appear in the tab.
                output.accept(ModBlocks.TORRID_BRICKS_SLAB);
                output.accept(ModBlocks.TORRID_BRICKS_STAIRS);
                output.accept(ModBlocks.TORRID_BRICKS_WALL);
                output.accept(ModBlocks.CHISELED_TORRID_BRICKS);

                output.accept(ModBlocks.SHADY_CLAY);
                output.accept(ModBlocks.SHADY_BRICKS);
                output.accept(ModBlocks.SHADY_BRICKS_STAIRS);
                output.accept(ModBlocks.SHADY_BRICKS_SLAB);
                output.accept(ModBlocks.SHADY_BRICKS_WALL);

                output.accept(ModBlocks.LUMOFOSSIL_GRAVEL);

                output.accept(ModBlocks.RESONANT_OBSIDIAN);

                // The abyssal wood set follows the same order as the eternal wood set, then adds
                // three more leaves variants after ABYSSAL_LEAVES.
                output.accept(ModBlocks.ABYSSAL_LOG);
                output.accept(ModBlocks.ABYSSAL_WOOD);
                output.accept(ModBlocks.STRIPPED_ABYSSAL_LOG);
                output.accept(ModBlocks.STRIPPED_ABYSSAL_WOOD);
                output.accept(ModBlocks.ABYSSAL_PLANKS);
                output.accept(ModBlocks.ABYSSAL_STAIRS);
                output.accept(ModBlocks.ABYSSAL_SLAB);
                output.accept(ModBlocks.ABYSSAL_FENCE);
                output.accept(ModBlocks.ABYSSAL_FENCE_GATE);
                output.accept(ModBlocks.ABYSSAL_DOOR);
                output.accept(ModBlocks.ABYSSAL_TRAPDOOR);
                output.accept(ModBlocks.ABYSSAL_LEAVES);
                output.accept(ModBlocks.AMETHYST_ABYSSAL_LEAVES);
                output.accept(ModBlocks.AMAZONITE_ABYSSAL_LEAVES);
                output.accept(ModBlocks.GARNET_ABYSSAL_LEAVES);

            }).build());

    /**
     * The food tab is linked after crystal_abysm_blocks_tab. Its icon AMETHYST_CARROT is listed
     * again below, because the icon alone does not place an entry in the tab.
     */
    public static final Supplier<CreativeModeTab> CRYSTAL_ABYSM_FOOD_TAB = CREATIVE_MODE_TAB.register("crystal_abysm_food_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.AMETHYST_CARROT.get()))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crystal_abysm_blocks_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.crystal_abysm_food"))
            .displayItems((itemDisplayParameters, output) -> {

                // Apples come before carrots, with the amethyst form ahead of the amazonite form
                // in both pairs.
                output.accept(ModItems.AMETHYST_APPLE);
                output.accept(ModItems.AMAZONITE_APPLE);
                output.accept(ModItems.AMETHYST_CARROT);
                output.accept(ModItems.AMAZONITE_CARROT);
                output.accept(ModItems.GARNET_CARROT);

            }).build());

    /**
     * The mobs tab is linked after crystal_abysm_food_tab and closes the crystal abysm group.
     */
    public static final Supplier<CreativeModeTab> CRYSTAL_ABYSM_MOBS_TAB = CREATIVE_MODE_TAB.register("crystal_abysm_mobs_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.MINI_CRYSTAL_GOLEM_SPAWN_EGG.get()))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crystal_abysm_food_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.crystal_abysm_mobs"))
            .displayItems((itemDisplayParameters, output) -> {

                // Only spawn eggs are listed, and the icon egg MINI_CRYSTAL_GOLEM_SPAWN_EGG comes
                // first.
                output.accept(ModItems.MINI_CRYSTAL_GOLEM_SPAWN_EGG);
                output.accept(ModItems.CRYSTAL_GOLEM_SPAWN_EGG);
                output.accept(ModItems.CRYSTALFISH_SPAWN_EGG);

            }).build());

    /**
     * This is the last tab in the chain, so a tab meant to follow it would name
     * hot_plains_items_tab in its own withTabsBefore. Its icon FIRE_CROWN is also one of its two
     * entries.
     */
    public static final Supplier<CreativeModeTab> HOT_PLAINS_ITEMS_TAB = CREATIVE_MODE_TAB.register("hot_plains_items_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.FIRE_CROWN.get()))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crystal_abysm_mobs_tab"))
            .title(Component.translatable("creativetab.dimensionsanddungeons.hot_plains_items"))
            .displayItems((itemDisplayParameters, output) -> {

                // The tab lists just these two entries: the key, then the crown used as the icon.
                output.accept(ModItems.HOT_PLAINS_KEY);
                output.accept(ModItems.FIRE_CROWN);

            }).build());

    /**
     * This must be called with the mod event bus while the mod is being constructed, before the
     * registry events fire. The suppliers above are created when this class loads, but their
     * builder lambdas run only after this hook lets the register add its entries. Without this
     * call, no tab is registered and every supplier above stays unusable.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
