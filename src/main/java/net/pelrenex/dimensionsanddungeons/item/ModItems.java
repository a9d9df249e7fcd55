/*
 * Fills the mod's item and armour-material registers. Each item field queues a supplier in ITEMS,
 * and each armour material is queued in ARMOR_MATERIALS. The objects themselves are only built
 * when NeoForge fires the registry events, after register has hooked both registers to the mod
 * bus. Fields are grouped as plain ingredients, custom items, foods, block items, spawn eggs, tool
 * tiers, armour materials, and the armour and tools built from them. Small helpers turn bare
 * numbers into food properties, materials, armour and tools, so the items in each set differ only
 * in name, material or tier.
 */
package net.pelrenex.dimensionsanddungeons.item;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.item.custom.DimensionalReverserItem;
import net.pelrenex.dimensionsanddungeons.item.custom.GeigerCounterItem;
import net.pelrenex.dimensionsanddungeons.item.custom.HazmatSuitItem;
import net.pelrenex.dimensionsanddungeons.item.custom.IodinePillsItem;
import net.pelrenex.dimensionsanddungeons.item.custom.LeadCoreItem;
import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Declares every item of the mod that is not a block's item. ITEMS must stay the first field:
 * ModBlocks reaches it while ModBlocks itself is still being initialised, so no field here may
 * touch ModBlocks outside a supplier.
 */
public class ModItems {
    /**
     * Static fields initialise from top to bottom, and every register call below runs during that
     * pass, so this register must already exist when the first item field is reached.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("dimensionsanddungeons");
    /**
     * This must be set before the first armorMaterial call further down, which registers into it
     * while the class is still initialising; declared later, it would still be null at that call.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "dimensionsanddungeons");

    /**
     * Plain items with default properties: they stack to 64 and have no use action of their own.
     * Because of the lambda, each Item is created when the item registry is filled, not when this
     * field is set.
     */
    public static final DeferredItem<Item> ETERNAL_FOREST_KEY_FRAGMENT = ITEMS.register("eternal_forest_key_fragment", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ETERNAL_FOREST_KEY = ITEMS.register("eternal_forest_key", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CRYSTAL_ABYSM_KEY = ITEMS.register("crystal_abysm_key", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> HOT_PLAINS_KEY = ITEMS.register("hot_plains_key", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> HEART_OF_VINES = ITEMS.register("heart_of_vines", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> LIGHT_CORE = ITEMS.register("light_core", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> FIRE_CROWN = ITEMS.register("fire_crown", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> FAIRY_DUST = ITEMS.register("fairy_dust", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> UNICORN_HORN = ITEMS.register("unicorn_horn", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> WOODSPER_FANG = ITEMS.register("woodsper_fang", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TOTEM_STONE = ITEMS.register("totem_stone", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> LIFRITE = ITEMS.register("lifrite", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> RAW_AZURITE = ITEMS.register("raw_azurite", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> AZURITE_GEM = ITEMS.register("azurite_gem", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ANCESTRAL_GEM = ITEMS.register("ancestral_gem", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ANCESTRAL_SILK = ITEMS.register("ancestral_silk", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> BLACK_DIAMOND = ITEMS.register("black_diamond", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CARBONITE_INGOT = ITEMS.register("carbonite_ingot", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> RAW_ETERNIUM = ITEMS.register("raw_eternium", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ETERNIUM_INGOT = ITEMS.register("eternium_ingot", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ETERNAL_DUST = ITEMS.register("eternal_dust", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> AMETHYST_GEM = ITEMS.register("amethyst_gem", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> AMAZONITE_SHARD = ITEMS.register("amazonite_shard", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> AMAZONITE_GEM = ITEMS.register("amazonite_gem", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> GARNET_SHARD = ITEMS.register("garnet_shard", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> GARNET_GEM = ITEMS.register("garnet_gem", () -> new Item(new Item.Properties()));
    /**
     * Each registry name becomes the item id under the mod's namespace, and the item's model and
     * translation are looked up by that id.
     */
    public static final DeferredItem<Item> RAW_LEAD = ITEMS.register("raw_lead", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> LEAD_INGOT = ITEMS.register("lead_ingot", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> LEAD_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("lead_upgrade_smithing_template", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> RAW_URANIUM = ITEMS.register("raw_uranium", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> RADIOACTIVE_FUEL_BAR = ITEMS.register("radioactive_fuel_bar", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SHADY_CLAY_BALL = ITEMS.register("shady_clay_ball", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SHADY_BRICK = ITEMS.register("shady_brick", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> RESONANT_CRYSTAL_DUST = ITEMS.register("resonant_crystal_dust", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> RESONANT_OBSIDIAN_SHARD = ITEMS.register("resonant_obsidian_shard", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> LUMOFOSSIL_DUST = ITEMS.register("lumofossil_dust", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ABYSSAL_STICK = ITEMS.register("abyssal_stick", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CHELATING_AGENT_INJECTION = ITEMS.register("chelating_agent_injection", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> MAGNET = ITEMS.register("magnet", () -> new Item(new Item.Properties()));

    /**
     * Items with their own classes; each is given only default properties here.
     */
    public static final DeferredItem<DimensionalReverserItem> DIMENSIONAL_REVERSER = ITEMS.register("dimensional_reverser", () -> new DimensionalReverserItem(new Item.Properties()));
    public static final DeferredItem<GeigerCounterItem> GEIGER_COUNTER = ITEMS.register("geiger_counter", () -> new GeigerCounterItem(new Item.Properties()));
    public static final DeferredItem<IodinePillsItem> IODINE_PILLS = ITEMS.register("iodine_pills", () -> new IodinePillsItem(new Item.Properties()));
    public static final DeferredItem<LeadCoreItem> LEAD_CORE = ITEMS.register("lead_core", () -> new LeadCoreItem(new Item.Properties()));

    /**
     * Food values follow the vanilla food each one stands in for: apples, carrots, sweet berries,
     * raw and cooked beef, and baked potato for the cooked mushrooms.
     */
    public static final DeferredItem<Item> AMETHYST_APPLE = ITEMS.register("amethyst_apple", () -> new Item(food(4, 0.3f)));
    /**
     * Saturation is nutrition × modifier × 2, so each apple gives 4 hunger points and 4 × 0.3 × 2
     * = 2.4 saturation.
     */
    public static final DeferredItem<Item> AMAZONITE_APPLE = ITEMS.register("amazonite_apple", () -> new Item(food(4, 0.3f)));
    public static final DeferredItem<Item> ETERNAL_APPLE = ITEMS.register("eternal_apple", () -> new Item(food(4, 0.3f)));
    public static final DeferredItem<Item> GLOWPLE = ITEMS.register("glowple", () -> new Item(food(4, 0.3f)));
    /**
     * Carrots give 3 hunger and 3 × 0.6 × 2 = 3.6 saturation.
     */
    public static final DeferredItem<Item> AMETHYST_CARROT = ITEMS.register("amethyst_carrot", () -> new Item(food(3, 0.6f)));
    public static final DeferredItem<Item> AMAZONITE_CARROT = ITEMS.register("amazonite_carrot", () -> new Item(food(3, 0.6f)));
    public static final DeferredItem<Item> GARNET_CARROT = ITEMS.register("garnet_carrot", () -> new Item(food(3, 0.6f)));
    /**
     * Cooked mushrooms give 5 hunger and 5 × 0.6 × 2 = 6 saturation.
     */
    public static final DeferredItem<Item> COOKED_GLOWSROOM = ITEMS.register("cooked_glowsroom", () -> new Item(food(5, 0.6f)));
    public static final DeferredItem<Item> COOKED_STARSROOM = ITEMS.register("cooked_starsroom", () -> new Item(food(5, 0.6f)));
    public static final DeferredItem<Item> COOKED_LEAFSROOM = ITEMS.register("cooked_leafsroom", () -> new Item(food(5, 0.6f)));
    /**
     * Raw venison gives 3 hunger and 1.8 saturation; cooked venison gives 8 and 8 × 0.8 × 2 =
     * 12.8.
     */
    public static final DeferredItem<Item> VENISON_MEAT = ITEMS.register("venison_meat", () -> new Item(food(3, 0.3f)));
    public static final DeferredItem<Item> COOKED_VENISON_MEAT = ITEMS.register("cooked_venison_meat", () -> new Item(food(8, 0.8f)));

    /** The bush has no block item of its own: the berry is what plants it. */
    public static final DeferredItem<ItemNameBlockItem> BLACKBERRY = ITEMS.register("blackberry", () -> new ItemNameBlockItem(ModBlocks.BLACKBERRY_BUSH.get(), food(2, 0.1f)));

    /** ModBlocks registers these four blocks without an item. */
    public static final DeferredItem<BlockItem> INFESTED_ABYSSAL_STONE = ITEMS.register("infested_abyssal_stone", () -> new BlockItem(ModBlocks.INFESTED_ABYSSAL_STONE.get(), new Item.Properties()));
    /**
     * The block in each supplier is fetched only when the item registry is filled, which NeoForge
     * does after blocks, so get() finds a registered block. Called while the field is being set,
     * it would find nothing bound.
     */
    public static final DeferredItem<BlockItem> INFESTED_TORRID_STONE = ITEMS.register("infested_torrid_stone", () -> new BlockItem(ModBlocks.INFESTED_TORRID_STONE.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> POINTED_ABYSSAL_DRIPSTONE = ITEMS.register("pointed_abyssal_dripstone", () -> new BlockItem(ModBlocks.POINTED_ABYSSAL_DRIPSTONE.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> POINTED_TORRID_DRIPSTONE = ITEMS.register("pointed_torrid_dripstone", () -> new BlockItem(ModBlocks.POINTED_TORRID_DRIPSTONE.get(), new Item.Properties()));

    /**
     * DeferredSpawnEggItem takes the entity type holder rather than the type itself, so the entity
     * types need not be resolved yet. The two numbers are the egg's base and spot colours.
     */
    public static final DeferredItem<DeferredSpawnEggItem> MANSROOM_SPAWN_EGG = ITEMS.register("mansroom_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.MANSROOM, 0xB02E26, 0xF2E6D0, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> UNICORN_SPAWN_EGG = ITEMS.register("unicorn_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.UNICORN, 0xFFFFFF, 0xF38BAA, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> DEER_SPAWN_EGG = ITEMS.register("deer_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.DEER, 0x8A5A32, 0xE8D3B0, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> FAIRY_SPAWN_EGG = ITEMS.register("fairy_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.FAIRY, 0xF7B6E8, 0x9CE4F2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> GOBLIN_SPAWN_EGG = ITEMS.register("goblin_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.GOBLIN, 0x4F7A28, 0x6B4226, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WOODLING_SPAWN_EGG = ITEMS.register("woodling_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.WOODLING, 0x6E4F2E, 0x4E8A2F, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WOODSPER_SPAWN_EGG = ITEMS.register("woodsper_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.WOODSPER, 0x5C4330, 0x9B7B52, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> BABY_WOODSPER_SPAWN_EGG = ITEMS.register("baby_woodsper_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.BABY_WOODSPER, 0x7A5A3E, 0xC2A072, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MINI_CRYSTAL_GOLEM_SPAWN_EGG = ITEMS.register("mini_crystal_golem_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.MINI_CRYSTAL_GOLEM, 0x9A5CC6, 0xD9B8F2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> CRYSTAL_GOLEM_SPAWN_EGG = ITEMS.register("crystal_golem_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.CRYSTAL_GOLEM, 0x6B3A96, 0xB98AE0, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> CRYSTALFISH_SPAWN_EGG = ITEMS.register("crystalfish_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.CRYSTALFISH, 0x7C5AA8, 0xCFA8F0, new Item.Properties()));

    /**
     * Each tier follows the vanilla tier its block tags copy (ModBlockTagProvider): abyssal and
     * torrid stone, azurite, ancestral and garnet iron, carbonite and amazonite diamond, eternium
     * netherite. Its incorrect-for-drops tag is its own ModTags tag.
     */
    public static final Tier ABYSSAL_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_ABYSSAL_TOOL, 131, 4.0f, 1.0f, 5, () -> Ingredient.of(ModBlocks.ABYSSAL_COBBLESTONE));
    /**
     * SimpleTier arguments are: the tag of blocks the tool cannot harvest, uses, mining speed,
     * attack damage bonus, enchantability and the repair ingredient. The torrid tier matches the
     * abyssal one except for its tag and repair block.
     */
    public static final Tier TORRID_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_TORRID_TOOL, 131, 4.0f, 1.0f, 5, () -> Ingredient.of(ModBlocks.TORRID_ABYSSAL_COBBLESTONE));
    /**
     * Tiers are plain objects, not registry entries, so tool() passes them straight into item
     * constructors. The repair suppliers read gem and ingot fields declared above, which are set
     * before any supplier runs.
     */
    public static final Tier AZURITE_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_AZURITE_TOOL, 250, 6.0f, 2.0f, 14, () -> Ingredient.of(AZURITE_GEM));
    public static final Tier ANCESTRAL_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_ANCESTRAL_TOOL, 250, 6.0f, 2.0f, 14, () -> Ingredient.of(ANCESTRAL_GEM));
    public static final Tier GARNET_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_GARNET_TOOL, 250, 6.0f, 2.0f, 14, () -> Ingredient.of(GARNET_GEM));
    /**
     * Carbonite and amazonite share every number: 1561 uses, speed 8, a +3 damage bonus and
     * enchantability 10.
     */
    public static final Tier CARBONITE_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_CARBONITE_TOOL, 1561, 8.0f, 3.0f, 10, () -> Ingredient.of(CARBONITE_INGOT));
    public static final Tier AMAZONITE_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_AMAZONITE_TOOL, 1561, 8.0f, 3.0f, 10, () -> Ingredient.of(AMAZONITE_GEM));
    /**
     * 2031 uses, speed 9 and a +4 damage bonus, the highest of the tiers.
     */
    public static final Tier ETERNIUM_TIER = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_ETERNIUM_TOOL, 2031, 9.0f, 4.0f, 15, () -> Ingredient.of(ETERNIUM_INGOT));

    /**
     * Armour values follow vanilla too: leather for the silk and the hazmat suit, iron for azurite,
     * ancestral and amethyst, diamond for carbonite and lead amethyst, netherite for eternium.
     * Arguments: boots, leggings, chestplate, helmet defence, then enchantability.
     */
    public static final Holder<ArmorMaterial> AZURITE_ARMOR_MATERIAL = armorMaterial("azurite", 2, 5, 6, 2, 9, SoundEvents.ARMOR_EQUIP_IRON, 0.0f, 0.0f, () -> Ingredient.of(AZURITE_GEM));
    /**
     * Defence is given as boots, leggings, chestplate, helmet, so a full azurite set gives 2 + 5 +
     * 6 + 2 = 15 armour. The two floats are toughness and then knockback resistance, per piece.
     */
    public static final Holder<ArmorMaterial> ANCESTRAL_ARMOR_MATERIAL = armorMaterial("ancestral", 2, 5, 6, 2, 9, SoundEvents.ARMOR_EQUIP_IRON, 0.0f, 0.0f, () -> Ingredient.of(ANCESTRAL_GEM));
    public static final Holder<ArmorMaterial> ANCESTRAL_SILK_ARMOR_MATERIAL = armorMaterial("ancestral_silk", 1, 2, 3, 1, 15, SoundEvents.ARMOR_EQUIP_LEATHER, 0.0f, 0.0f, () -> Ingredient.of(ANCESTRAL_SILK));
    /**
     * Carbonite and lead amethyst share 3 + 6 + 8 + 3 = 20 armour and 2 toughness per piece.
     */
    public static final Holder<ArmorMaterial> CARBONITE_ARMOR_MATERIAL = armorMaterial("carbonite", 3, 6, 8, 3, 10, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0f, 0.0f, () -> Ingredient.of(CARBONITE_INGOT));
    /**
     * Eternium adds 3 toughness and 0.1 knockback resistance per piece, so a full set resists 0.4
     * of knockback.
     */
    public static final Holder<ArmorMaterial> ETERNIUM_ARMOR_MATERIAL = armorMaterial("eternium", 3, 6, 8, 3, 15, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0f, 0.1f, () -> Ingredient.of(ETERNIUM_INGOT));
    public static final Holder<ArmorMaterial> AMETHYST_ARMOR_MATERIAL = armorMaterial("amethyst", 2, 5, 6, 2, 9, SoundEvents.ARMOR_EQUIP_IRON, 0.0f, 0.0f, () -> Ingredient.of(AMETHYST_GEM));
    /**
     * Repaired with lead ingots rather than a gem.
     */
    public static final Holder<ArmorMaterial> LEAD_AMETHYST_ARMOR_MATERIAL = armorMaterial("lead_amethyst", 3, 6, 8, 3, 10, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0f, 0.0f, () -> Ingredient.of(LEAD_INGOT));
    /**
     * The same defence, enchantability and sound as the silk material, but repaired with lead
     * ingots; the hazmat items below use it.
     */
    public static final Holder<ArmorMaterial> HAZMAT_ARMOR_MATERIAL = armorMaterial("hazmat", 1, 2, 3, 1, 15, SoundEvents.ARMOR_EQUIP_LEATHER, 0.0f, 0.0f, () -> Ingredient.of(LEAD_INGOT));

    /**
     * The last number is a durability factor, multiplied by a per-slot base: an azurite helmet
     * gets 11 × 15 = 165 uses and its chestplate 16 × 15 = 240.
     */
    public static final DeferredItem<ArmorItem> AZURITE_HELMET = armor("azurite_helmet", AZURITE_ARMOR_MATERIAL, ArmorItem.Type.HELMET, 15);
    public static final DeferredItem<ArmorItem> AZURITE_CHESTPLATE = armor("azurite_chestplate", AZURITE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, 15);
    public static final DeferredItem<ArmorItem> AZURITE_LEGGINGS = armor("azurite_leggings", AZURITE_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, 15);
    public static final DeferredItem<ArmorItem> AZURITE_BOOTS = armor("azurite_boots", AZURITE_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, 15);
    public static final DeferredItem<ArmorItem> ANCESTRAL_HELMET = armor("ancestral_helmet", ANCESTRAL_ARMOR_MATERIAL, ArmorItem.Type.HELMET, 15);
    public static final DeferredItem<ArmorItem> ANCESTRAL_CHESTPLATE = armor("ancestral_chestplate", ANCESTRAL_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, 15);
    public static final DeferredItem<ArmorItem> ANCESTRAL_LEGGINGS = armor("ancestral_leggings", ANCESTRAL_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, 15);
    public static final DeferredItem<ArmorItem> ANCESTRAL_BOOTS = armor("ancestral_boots", ANCESTRAL_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, 15);
    /**
     * Factor 5 gives a silk helmet 11 × 5 = 55 uses.
     */
    public static final DeferredItem<ArmorItem> ANCESTRAL_SILK_HELMET = armor("ancestral_silk_helmet", ANCESTRAL_SILK_ARMOR_MATERIAL, ArmorItem.Type.HELMET, 5);
    public static final DeferredItem<ArmorItem> ANCESTRAL_SILK_CHESTPLATE = armor("ancestral_silk_chestplate", ANCESTRAL_SILK_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, 5);
    public static final DeferredItem<ArmorItem> ANCESTRAL_SILK_LEGGINGS = armor("ancestral_silk_leggings", ANCESTRAL_SILK_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, 5);
    public static final DeferredItem<ArmorItem> ANCESTRAL_SILK_BOOTS = armor("ancestral_silk_boots", ANCESTRAL_SILK_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, 5);
    /**
     * Factor 33 gives a carbonite chestplate 16 × 33 = 528 uses.
     */
    public static final DeferredItem<ArmorItem> CARBONITE_HELMET = armor("carbonite_helmet", CARBONITE_ARMOR_MATERIAL, ArmorItem.Type.HELMET, 33);
    public static final DeferredItem<ArmorItem> CARBONITE_CHESTPLATE = armor("carbonite_chestplate", CARBONITE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, 33);
    public static final DeferredItem<ArmorItem> CARBONITE_LEGGINGS = armor("carbonite_leggings", CARBONITE_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, 33);
    public static final DeferredItem<ArmorItem> CARBONITE_BOOTS = armor("carbonite_boots", CARBONITE_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, 33);
    /**
     * Factor 37 gives an eternium chestplate 16 × 37 = 592 uses.
     */
    public static final DeferredItem<ArmorItem> ETERNIUM_HELMET = armor("eternium_helmet", ETERNIUM_ARMOR_MATERIAL, ArmorItem.Type.HELMET, 37);
    public static final DeferredItem<ArmorItem> ETERNIUM_CHESTPLATE = armor("eternium_chestplate", ETERNIUM_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, 37);
    public static final DeferredItem<ArmorItem> ETERNIUM_LEGGINGS = armor("eternium_leggings", ETERNIUM_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, 37);
    public static final DeferredItem<ArmorItem> ETERNIUM_BOOTS = armor("eternium_boots", ETERNIUM_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, 37);
    public static final DeferredItem<ArmorItem> AMETHYST_HELMET = armor("amethyst_helmet", AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.HELMET, 15);
    public static final DeferredItem<ArmorItem> AMETHYST_CHESTPLATE = armor("amethyst_chestplate", AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, 15);
    public static final DeferredItem<ArmorItem> AMETHYST_LEGGINGS = armor("amethyst_leggings", AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, 15);
    public static final DeferredItem<ArmorItem> AMETHYST_BOOTS = armor("amethyst_boots", AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, 15);
    /**
     * Lead amethyst pieces use factor 33, the same as carbonite.
     */
    public static final DeferredItem<ArmorItem> LEAD_AMETHYST_HELMET = armor("lead_amethyst_helmet", LEAD_AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.HELMET, 33);
    public static final DeferredItem<ArmorItem> LEAD_AMETHYST_CHESTPLATE = armor("lead_amethyst_chestplate", LEAD_AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, 33);
    public static final DeferredItem<ArmorItem> LEAD_AMETHYST_LEGGINGS = armor("lead_amethyst_leggings", LEAD_AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, 33);
    public static final DeferredItem<ArmorItem> LEAD_AMETHYST_BOOTS = armor("lead_amethyst_boots", LEAD_AMETHYST_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, 33);

    /**
     * The hazmat pieces are HazmatSuitItem rather than plain ArmorItem, so they are registered
     * here directly instead of through armor(). Each uses factor 5, so the mask gets 11 × 5 = 55
     * uses.
     */
    public static final DeferredItem<HazmatSuitItem> HAZMAT_MASK = ITEMS.register("hazmat_mask", () ->
            new HazmatSuitItem(HAZMAT_ARMOR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(5))));
    public static final DeferredItem<HazmatSuitItem> HAZMAT_JACKET = ITEMS.register("hazmat_jacket", () ->
            new HazmatSuitItem(HAZMAT_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(5))));
    public static final DeferredItem<HazmatSuitItem> HAZMAT_PANTS = ITEMS.register("hazmat_pants", () ->
            new HazmatSuitItem(HAZMAT_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(5))));
    public static final DeferredItem<HazmatSuitItem> HAZMAT_BOOTS = ITEMS.register("hazmat_boots", () ->
            new HazmatSuitItem(HAZMAT_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(5))));

    /** Attack damage and speed are vanilla iron's for each tool kind, plus the tier's bonus. */
    public static final DeferredItem<SwordItem> AZURITE_SWORD = tool("azurite_sword", SwordItem::new, AZURITE_TIER, 3, -2.4f);
    /**
     * The damage given plus the tier bonus is added to the player's base 1, and the speed is added
     * to the base 4. An azurite sword deals 3 + 2 + 1 = 6 at 4 − 2.4 = 1.6 attacks a second, and
     * this pickaxe deals 1 + 2 + 1 = 4 at 1.2.
     */
    public static final DeferredItem<PickaxeItem> AZURITE_PICKAXE = tool("azurite_pickaxe", PickaxeItem::new, AZURITE_TIER, 1, -2.8f);
    /**
     * The axe deals 6 + 2 + 1 = 9 damage at 0.9 attacks a second.
     */
    public static final DeferredItem<AxeItem> AZURITE_AXE = tool("azurite_axe", AxeItem::new, AZURITE_TIER, 6, -3.1f);
    /**
     * Shovel damage is fractional: 1.5 + 2 + 1 = 4.5.
     */
    public static final DeferredItem<ShovelItem> AZURITE_SHOVEL = tool("azurite_shovel", ShovelItem::new, AZURITE_TIER, 1.5f, -3.0f);
    /**
     * The hoe's −2 cancels a +2 tier bonus, leaving the base 1 damage at 4 − 1 = 3 attacks a
     * second.
     */
    public static final DeferredItem<HoeItem> AZURITE_HOE = tool("azurite_hoe", HoeItem::new, AZURITE_TIER, -2, -1.0f);
    public static final DeferredItem<SwordItem> ANCESTRAL_SWORD = tool("ancestral_sword", SwordItem::new, ANCESTRAL_TIER, 3, -2.4f);
    public static final DeferredItem<PickaxeItem> ANCESTRAL_PICKAXE = tool("ancestral_pickaxe", PickaxeItem::new, ANCESTRAL_TIER, 1, -2.8f);
    public static final DeferredItem<AxeItem> ANCESTRAL_AXE = tool("ancestral_axe", AxeItem::new, ANCESTRAL_TIER, 6, -3.1f);
    public static final DeferredItem<ShovelItem> ANCESTRAL_SHOVEL = tool("ancestral_shovel", ShovelItem::new, ANCESTRAL_TIER, 1.5f, -3.0f);
    public static final DeferredItem<HoeItem> ANCESTRAL_HOE = tool("ancestral_hoe", HoeItem::new, ANCESTRAL_TIER, -2, -1.0f);
    /**
     * With carbonite's +3, the sword reaches 3 + 3 + 1 = 7 damage.
     */
    public static final DeferredItem<SwordItem> CARBONITE_SWORD = tool("carbonite_sword", SwordItem::new, CARBONITE_TIER, 3, -2.4f);
    public static final DeferredItem<PickaxeItem> CARBONITE_PICKAXE = tool("carbonite_pickaxe", PickaxeItem::new, CARBONITE_TIER, 1, -2.8f);
    public static final DeferredItem<AxeItem> CARBONITE_AXE = tool("carbonite_axe", AxeItem::new, CARBONITE_TIER, 6, -3.1f);
    public static final DeferredItem<ShovelItem> CARBONITE_SHOVEL = tool("carbonite_shovel", ShovelItem::new, CARBONITE_TIER, 1.5f, -3.0f);
    public static final DeferredItem<HoeItem> CARBONITE_HOE = tool("carbonite_hoe", HoeItem::new, CARBONITE_TIER, -2, -1.0f);
    /**
     * Eternium's +4 gives its sword 8 damage and its hoe −2 + 4 + 1 = 3.
     */
    public static final DeferredItem<SwordItem> ETERNIUM_SWORD = tool("eternium_sword", SwordItem::new, ETERNIUM_TIER, 3, -2.4f);
    public static final DeferredItem<PickaxeItem> ETERNIUM_PICKAXE = tool("eternium_pickaxe", PickaxeItem::new, ETERNIUM_TIER, 1, -2.8f);
    public static final DeferredItem<AxeItem> ETERNIUM_AXE = tool("eternium_axe", AxeItem::new, ETERNIUM_TIER, 6, -3.1f);
    public static final DeferredItem<ShovelItem> ETERNIUM_SHOVEL = tool("eternium_shovel", ShovelItem::new, ETERNIUM_TIER, 1.5f, -3.0f);
    public static final DeferredItem<HoeItem> ETERNIUM_HOE = tool("eternium_hoe", HoeItem::new, ETERNIUM_TIER, -2, -1.0f);
    public static final DeferredItem<SwordItem> AMAZONITE_SWORD = tool("amazonite_sword", SwordItem::new, AMAZONITE_TIER, 3, -2.4f);
    public static final DeferredItem<PickaxeItem> AMAZONITE_PICKAXE = tool("amazonite_pickaxe", PickaxeItem::new, AMAZONITE_TIER, 1, -2.8f);
    public static final DeferredItem<AxeItem> AMAZONITE_AXE = tool("amazonite_axe", AxeItem::new, AMAZONITE_TIER, 6, -3.1f);
    public static final DeferredItem<ShovelItem> AMAZONITE_SHOVEL = tool("amazonite_shovel", ShovelItem::new, AMAZONITE_TIER, 1.5f, -3.0f);
    public static final DeferredItem<HoeItem> AMAZONITE_HOE = tool("amazonite_hoe", HoeItem::new, AMAZONITE_TIER, -2, -1.0f);
    public static final DeferredItem<SwordItem> GARNET_SWORD = tool("garnet_sword", SwordItem::new, GARNET_TIER, 3, -2.4f);
    public static final DeferredItem<PickaxeItem> GARNET_PICKAXE = tool("garnet_pickaxe", PickaxeItem::new, GARNET_TIER, 1, -2.8f);
    public static final DeferredItem<AxeItem> GARNET_AXE = tool("garnet_axe", AxeItem::new, GARNET_TIER, 6, -3.1f);
    public static final DeferredItem<ShovelItem> GARNET_SHOVEL = tool("garnet_shovel", ShovelItem::new, GARNET_TIER, 1.5f, -3.0f);
    public static final DeferredItem<HoeItem> GARNET_HOE = tool("garnet_hoe", HoeItem::new, GARNET_TIER, -2, -1.0f);
    /**
     * Abyssal's +1 leaves its sword at 3 + 1 + 1 = 5 damage.
     */
    public static final DeferredItem<SwordItem> ABYSSAL_SWORD = tool("abyssal_sword", SwordItem::new, ABYSSAL_TIER, 3, -2.4f);
    public static final DeferredItem<PickaxeItem> ABYSSAL_PICKAXE = tool("abyssal_pickaxe", PickaxeItem::new, ABYSSAL_TIER, 1, -2.8f);
    public static final DeferredItem<AxeItem> ABYSSAL_AXE = tool("abyssal_axe", AxeItem::new, ABYSSAL_TIER, 6, -3.1f);
    public static final DeferredItem<ShovelItem> ABYSSAL_SHOVEL = tool("abyssal_shovel", ShovelItem::new, ABYSSAL_TIER, 1.5f, -3.0f);
    public static final DeferredItem<HoeItem> ABYSSAL_HOE = tool("abyssal_hoe", HoeItem::new, ABYSSAL_TIER, -2, -1.0f);
    /**
     * Torrid tools match the abyssal ones number for number.
     */
    public static final DeferredItem<SwordItem> TORRID_SWORD = tool("torrid_sword", SwordItem::new, TORRID_TIER, 3, -2.4f);
    public static final DeferredItem<PickaxeItem> TORRID_PICKAXE = tool("torrid_pickaxe", PickaxeItem::new, TORRID_TIER, 1, -2.8f);
    public static final DeferredItem<AxeItem> TORRID_AXE = tool("torrid_axe", AxeItem::new, TORRID_TIER, 6, -3.1f);
    public static final DeferredItem<ShovelItem> TORRID_SHOVEL = tool("torrid_shovel", ShovelItem::new, TORRID_TIER, 1.5f, -3.0f);
    public static final DeferredItem<HoeItem> TORRID_HOE = tool("torrid_hoe", HoeItem::new, TORRID_TIER, -2, -1.0f);
    /**
     * The dagger is a SwordItem with exactly the ancestral sword's tier, damage and speed.
     */
    public static final DeferredItem<SwordItem> ANCESTRAL_DAGGER = tool("ancestral_dagger", SwordItem::new, ANCESTRAL_TIER, 3, -2.4f);

    /**
     * Builds properties that hold only food data, so these foods take the builder's defaults for
     * eating speed and whether they can be eaten when full.
     */
    private static Item.Properties food(int nutrition, float saturationModifier) {
        return new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build());
    }

    /**
     * Registers the material into ARMOR_MATERIALS at once and returns its holder; the
     * ArmorMaterial itself is only built when that registry fills. Its single layer uses the
     * material name as the texture id, so the armour textures are found by that name.
     */
    private static Holder<ArmorMaterial> armorMaterial(String name, int boots, int leggings, int chestplate, int helmet, int enchantmentValue,
            Holder<SoundEvent> equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        return ARMOR_MATERIALS.register(name, () -> new ArmorMaterial(
                Map.of(ArmorItem.Type.BOOTS, boots, ArmorItem.Type.LEGGINGS, leggings, ArmorItem.Type.CHESTPLATE, chestplate, ArmorItem.Type.HELMET, helmet),
                enchantmentValue, equipSound, repairIngredient,
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", name))), toughness, knockbackResistance));
    }

    /**
     * Registers a plain ArmorItem whose maximum durability is the armour type's base times the
     * given factor, with the material passed in as a registry holder.
     */
    private static DeferredItem<ArmorItem> armor(String name, Holder<ArmorMaterial> material, ArmorItem.Type type, int durabilityFactor) {
        return ITEMS.register(name, () -> new ArmorItem(material, type, new Item.Properties().durability(type.getDurability(durabilityFactor))));
    }

    /**
     * The factory is a constructor reference such as SwordItem::new, so one helper serves every
     * tool kind. The attribute modifiers are built inside the supplier, from the damage and speed
     * given plus the tier's bonus, when the item is created.
     */
    private static <T extends TieredItem> DeferredItem<T> tool(String name, BiFunction<Tier, Item.Properties, T> factory, Tier tier,
            float attackDamage, float attackSpeed) {
        return ITEMS.register(name, () -> factory.apply(tier, new Item.Properties().attributes(DiggerItem.createAttributes(tier, attackDamage, attackSpeed))));
    }

    /**
     * Must be called with the mod event bus while the mod is constructed, so the items and armour
     * materials are registered when the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        // Hooks the item register to the bus; the DeferredItem fields stay unbound until its
        // registry event has run.
        ITEMS.register(eventBus);
        // Hooks the armour-material register; without it, the material holders used by the armour
        // items would stay unbound.
        ARMOR_MATERIALS.register(eventBus);
    }
}
