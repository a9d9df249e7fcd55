/*
 * Generates the mod's item model files during data generation. registerModels hands each item or
 * block to a small helper that picks a vanilla or mod parent model and points its texture layers
 * at resources in the dimensionsanddungeons namespace. Armor pieces also get one extra model per
 * trim material, plus a trim_type override on their base model, built from the ordered
 * trimMaterials table. The geiger counter gets a separate-transforms model whose eight variants
 * are chosen by a radiation_level predicate. Parents named through withExistingParent or
 * getExistingFile must already exist in resources or be generated earlier in the run, or the
 * existence check fails.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.client.model.generators.loaders.SeparateTransformsModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * Maps each vanilla trim material to the trim_type value its override tests. LinkedHashMap
     * keeps insertion order, so overrides are written in rising order from 0.1 for quartz to 1.0
     * for amethyst.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();

    static {
        // Each float is written as-is as the override threshold, and the values step by 0.1 in
        // insertion order.
        trimMaterials.put(TrimMaterials.QUARTZ, 0.1F);
        trimMaterials.put(TrimMaterials.IRON, 0.2F);
        trimMaterials.put(TrimMaterials.NETHERITE, 0.3F);
        trimMaterials.put(TrimMaterials.REDSTONE, 0.4F);
        trimMaterials.put(TrimMaterials.COPPER, 0.5F);
        trimMaterials.put(TrimMaterials.GOLD, 0.6F);
        trimMaterials.put(TrimMaterials.EMERALD, 0.7F);
        trimMaterials.put(TrimMaterials.DIAMOND, 0.8F);
        trimMaterials.put(TrimMaterials.LAPIS, 0.9F);
        trimMaterials.put(TrimMaterials.AMETHYST, 1.0F);
    }
    /**
     * Blocks whose item models are flat sprites of their own block texture. The suppliers are
     * resolved only when registerModels runs, not when the class loads.
     */
    private static final List<Supplier<? extends Block>> FLOWERS = List.of(

            ModBlocks.PURPLE_ALLIUM,
            ModBlocks.LIGHT_BLUE_ORCHID,
            ModBlocks.PINK_CACTUS_FLOWER,
            ModBlocks.PINK_LILY_OF_THE_VALLEY,
            ModBlocks.GLOWSROOM,
            ModBlocks.LEAFSROOM,
            ModBlocks.STARSROOM
    );
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // Passing the mod id makes modLoc and every output model path resolve under
        // dimensionsanddungeons.
        super(output, "dimensionsanddungeons", existingFileHelper);

    }

    /**
     * Each helper writes a model keyed by its name, and asking for a name again reuses that
     * builder. The armor pieces rely on this: they get basicItem here and later gain trim
     * overrides on the same model.
     */
    @Override
    protected void registerModels() {
        // basicItem uses the item/generated parent with layer0 at item/<registry path>, so each
        // entry needs a matching PNG under textures/item.
        basicItem(ModItems.ETERNAL_FOREST_KEY_FRAGMENT.get());
        basicItem(ModItems.ETERNAL_FOREST_KEY.get());
        basicItem(ModItems.AZURITE_GEM.get());
        basicItem(ModItems.RAW_AZURITE.get());
        basicItem(ModItems.RAW_ETERNIUM.get());
        basicItem(ModItems.AZURITE_HELMET.get());
        basicItem(ModItems.AZURITE_CHESTPLATE.get());
        basicItem(ModItems.AZURITE_LEGGINGS.get());
        basicItem(ModItems.AZURITE_BOOTS.get());
        basicItem(ModItems.LIFRITE.get());
        basicItem(ModItems.BLACK_DIAMOND.get());
        basicItem(ModItems.CARBONITE_INGOT.get());
        basicItem(ModItems.CARBONITE_HELMET.get());
        basicItem(ModItems.CARBONITE_CHESTPLATE.get());
        basicItem(ModItems.CARBONITE_LEGGINGS.get());
        basicItem(ModItems.CARBONITE_BOOTS.get());
        basicItem(ModItems.COOKED_GLOWSROOM.get());
        basicItem(ModItems.COOKED_STARSROOM.get());
        basicItem(ModItems.COOKED_LEAFSROOM.get());
        basicItem(ModItems.COOKED_VENISON_MEAT.get());
        basicItem(ModItems.DIMENSIONAL_REVERSER.get());
        basicItem(ModItems.CRYSTAL_ABYSM_KEY.get());
        basicItem(ModItems.ETERNIUM_INGOT.get());
        basicItem(ModItems.ETERNAL_APPLE.get());
        basicItem(ModItems.ETERNAL_DUST.get());
        basicItem(ModItems.ETERNIUM_HELMET.get());
        basicItem(ModItems.ETERNIUM_CHESTPLATE.get());
        basicItem(ModItems.ETERNIUM_LEGGINGS.get());
        basicItem(ModItems.ETERNIUM_BOOTS.get());
        basicItem(ModItems.FAIRY_DUST.get());
        basicItem(ModItems.FIRE_CROWN.get());
        basicItem(ModItems.GARNET_SHARD.get());
        basicItem(ModItems.GARNET_GEM.get());
        basicItem(ModItems.GARNET_CARROT.get());
        basicItem(ModItems.GLOWPLE.get());
        basicItem(ModItems.HEART_OF_VINES.get());
        basicItem(ModItems.ABYSSAL_STICK.get());
        basicItem(ModItems.AMETHYST_APPLE.get());
        basicItem(ModItems.AMETHYST_CARROT.get());
        basicItem(ModItems.AMETHYST_GEM.get());
        basicItem(ModItems.AMETHYST_CHESTPLATE.get());
        basicItem(ModItems.AMETHYST_HELMET.get());
        basicItem(ModItems.AMETHYST_LEGGINGS.get());
        basicItem(ModItems.AMETHYST_BOOTS.get());
        basicItem(ModItems.RAW_LEAD.get());
        basicItem(ModItems.LEAD_INGOT.get());
        basicItem(ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE.get());
        basicItem(ModItems.LEAD_AMETHYST_HELMET.get());
        basicItem(ModItems.LEAD_AMETHYST_CHESTPLATE.get());
        basicItem(ModItems.LEAD_AMETHYST_LEGGINGS.get());
        basicItem(ModItems.LEAD_AMETHYST_BOOTS.get());
        basicItem(ModItems.AMAZONITE_SHARD.get());
        basicItem(ModItems.AMAZONITE_GEM.get());
        basicItem(ModItems.AMAZONITE_APPLE.get());
        basicItem(ModItems.AMAZONITE_CARROT.get());
        basicItem(ModItems.ANCESTRAL_GEM.get());
        basicItem(ModItems.ANCESTRAL_SILK.get());
        basicItem(ModItems.ANCESTRAL_SILK_BOOTS.get());
        basicItem(ModItems.ANCESTRAL_SILK_CHESTPLATE.get());
        basicItem(ModItems.ANCESTRAL_SILK_HELMET.get());
        basicItem(ModItems.ANCESTRAL_SILK_LEGGINGS.get());
        basicItem(ModItems.ANCESTRAL_HELMET.get());
        basicItem(ModItems.ANCESTRAL_CHESTPLATE.get());
        basicItem(ModItems.ANCESTRAL_LEGGINGS.get());
        basicItem(ModItems.ANCESTRAL_BOOTS.get());
        basicItem(ModItems.LUMOFOSSIL_DUST.get());
        basicItem(ModItems.LIGHT_CORE.get());
        basicItem(ModItems.BLACKBERRY.get());
        basicItem(ModItems.RADIOACTIVE_FUEL_BAR.get());
        basicItem(ModItems.RESONANT_CRYSTAL_DUST.get());
        basicItem(ModItems.RESONANT_OBSIDIAN_SHARD.get());
        basicItem(ModItems.SHADY_BRICK.get());
        basicItem(ModItems.SHADY_CLAY_BALL.get());
        basicItem(ModItems.TOTEM_STONE.get());
        basicItem(ModItems.UNICORN_HORN.get());
        basicItem(ModItems.RAW_URANIUM.get());
        basicItem(ModItems.VENISON_MEAT.get());
        basicItem(ModItems.WOODSPER_FANG.get());
        basicItem(ModItems.HOT_PLAINS_KEY.get());
        // The doors get flat inventory sprites read from item/<door path>, not the block texture.
        basicItem(ModBlocks.ETERNAL_DOOR.asItem());
        basicItem(ModBlocks.ABYSSAL_DOOR.asItem());
        basicItem(ModItems.HAZMAT_MASK.get());
        basicItem(ModItems.HAZMAT_JACKET.get());
        basicItem(ModItems.HAZMAT_PANTS.get());
        basicItem(ModItems.HAZMAT_BOOTS.get());


        // Spawn eggs use the vanilla template egg parent, which colors the egg layers by tint
        // instead of using a per-egg texture.
        spawnEggItem(ModItems.MANSROOM_SPAWN_EGG.get());
        spawnEggItem(ModItems.UNICORN_SPAWN_EGG.get());
        spawnEggItem(ModItems.FAIRY_SPAWN_EGG.get());
        spawnEggItem(ModItems.GOBLIN_SPAWN_EGG.get());
        spawnEggItem(ModItems.MINI_CRYSTAL_GOLEM_SPAWN_EGG.get());
        spawnEggItem(ModItems.WOODLING_SPAWN_EGG.get());
        spawnEggItem(ModItems.WOODSPER_SPAWN_EGG.get());
        spawnEggItem(ModItems.BABY_WOODSPER_SPAWN_EGG.get());
        spawnEggItem(ModItems.DEER_SPAWN_EGG.get());
        spawnEggItem(ModItems.CRYSTAL_GOLEM_SPAWN_EGG.get());
        spawnEggItem(ModItems.CRYSTALFISH_SPAWN_EGG.get());

        // handheldItem uses the item/handheld parent, which sets the held-tool pose; the texture
        // still comes from item/<path>.
        handheldItem(ModItems.AMAZONITE_AXE.get());
        handheldItem(ModItems.AZURITE_AXE.get());
        handheldItem(ModItems.ANCESTRAL_AXE.get());
        handheldItem(ModItems.ABYSSAL_AXE.get());
        handheldItem(ModItems.TORRID_AXE.get());
        handheldItem(ModItems.ETERNIUM_AXE.get());
        handheldItem(ModItems.GARNET_AXE.get());
        handheldItem(ModItems.CARBONITE_AXE.get());

        handheldItem(ModItems.AMAZONITE_SWORD.get());
        handheldItem(ModItems.ANCESTRAL_SWORD.get());
        handheldItem(ModItems.ABYSSAL_SWORD.get());
        handheldItem(ModItems.TORRID_SWORD.get());
        handheldItem(ModItems.AZURITE_SWORD.get());
        handheldItem(ModItems.GARNET_SWORD.get());
        handheldItem(ModItems.ETERNIUM_SWORD.get());
        handheldItem(ModItems.CARBONITE_SWORD.get());

        handheldItem(ModItems.AMAZONITE_PICKAXE.get());
        handheldItem(ModItems.ANCESTRAL_PICKAXE.get());
        handheldItem(ModItems.ABYSSAL_PICKAXE.get());
        handheldItem(ModItems.TORRID_PICKAXE.get());
        handheldItem(ModItems.AZURITE_PICKAXE.get());
        handheldItem(ModItems.CARBONITE_PICKAXE.get());
        handheldItem(ModItems.GARNET_PICKAXE.get());
        handheldItem(ModItems.ETERNIUM_PICKAXE.get());

        handheldItem(ModItems.GARNET_SHOVEL.get());
        handheldItem(ModItems.AMAZONITE_SHOVEL.get());
        handheldItem(ModItems.ANCESTRAL_SHOVEL.get());
        handheldItem(ModItems.ABYSSAL_SHOVEL.get());
        handheldItem(ModItems.TORRID_SHOVEL.get());
        handheldItem(ModItems.AZURITE_SHOVEL.get());
        handheldItem(ModItems.ETERNIUM_SHOVEL.get());
        handheldItem(ModItems.CARBONITE_SHOVEL.get());

        handheldItem(ModItems.AMAZONITE_HOE.get());
        handheldItem(ModItems.ANCESTRAL_HOE.get());
        handheldItem(ModItems.ABYSSAL_HOE.get());
        handheldItem(ModItems.TORRID_HOE.get());
        handheldItem(ModItems.AZURITE_HOE.get());
        handheldItem(ModItems.ETERNIUM_HOE.get());
        handheldItem(ModItems.GARNET_HOE.get());
        handheldItem(ModItems.CARBONITE_HOE.get());

        handheldItem(ModItems.ANCESTRAL_DAGGER.get());
        // Fence items borrow the planks block texture through the vanilla fence_inventory
        // template.
        fenceItem(ModBlocks.ABYSSAL_FENCE,ModBlocks.ABYSSAL_PLANKS);
        fenceItem(ModBlocks.ETERNAL_FENCE,ModBlocks.ETERNAL_PLANKS);

        // Wall items show the source block's texture through the vanilla wall_inventory template.
        wallItem(ModBlocks.ABYSSAL_BRICKS_WALL,ModBlocks.ABYSSAL_BRICKS);
        wallItem(ModBlocks.ETERNAL_SANDSTONE_WALL,ModBlocks.ETERNAL_SANDSTONE);
        wallItem(ModBlocks.ABYSSAL_COBBLESTONE_WALL,ModBlocks.ABYSSAL_COBBLESTONE);
        wallItem(ModBlocks.SHADY_BRICKS_WALL,ModBlocks.SHADY_BRICKS);
        wallItem(ModBlocks.TORRID_BRICKS_WALL,ModBlocks.TORRID_BRICKS);
        wallItem(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL,ModBlocks.TORRID_ABYSSAL_COBBLESTONE);

        // Each call adds ten trimmed models for the piece and ten trim_type overrides to its base
        // model.
        trimmedArmorItem(ModItems.AZURITE_HELMET);
        trimmedArmorItem(ModItems.AZURITE_CHESTPLATE);
        trimmedArmorItem(ModItems.AZURITE_LEGGINGS);
        trimmedArmorItem(ModItems.AZURITE_BOOTS);

        trimmedArmorItem(ModItems.AZURITE_HELMET);
        trimmedArmorItem(ModItems.AZURITE_CHESTPLATE);
        trimmedArmorItem(ModItems.AZURITE_LEGGINGS);
        trimmedArmorItem(ModItems.AZURITE_BOOTS);

        trimmedArmorItem(ModItems.ETERNIUM_HELMET);
        trimmedArmorItem(ModItems.ETERNIUM_CHESTPLATE);
        trimmedArmorItem(ModItems.ETERNIUM_LEGGINGS);
        trimmedArmorItem(ModItems.ETERNIUM_BOOTS);

        trimmedArmorItem(ModItems.ANCESTRAL_HELMET);
        trimmedArmorItem(ModItems.ANCESTRAL_CHESTPLATE);
        trimmedArmorItem(ModItems.ANCESTRAL_LEGGINGS);
        trimmedArmorItem(ModItems.ANCESTRAL_BOOTS);

        trimmedArmorItem(ModItems.ANCESTRAL_SILK_HELMET);
        trimmedArmorItem(ModItems.ANCESTRAL_SILK_CHESTPLATE);
        trimmedArmorItem(ModItems.ANCESTRAL_SILK_LEGGINGS);
        trimmedArmorItem(ModItems.ANCESTRAL_SILK_BOOTS);

        trimmedArmorItem(ModItems.CARBONITE_HELMET);
        trimmedArmorItem(ModItems.CARBONITE_CHESTPLATE);
        trimmedArmorItem(ModItems.CARBONITE_LEGGINGS);
        trimmedArmorItem(ModItems.CARBONITE_BOOTS);

        trimmedArmorItem(ModItems.AMETHYST_HELMET);
        trimmedArmorItem(ModItems.AMETHYST_CHESTPLATE);
        trimmedArmorItem(ModItems.AMETHYST_LEGGINGS);
        trimmedArmorItem(ModItems.AMETHYST_BOOTS);

        trimmedArmorItem(ModItems.LEAD_AMETHYST_HELMET);
        trimmedArmorItem(ModItems.LEAD_AMETHYST_CHESTPLATE);
        trimmedArmorItem(ModItems.LEAD_AMETHYST_LEGGINGS);
        trimmedArmorItem(ModItems.LEAD_AMETHYST_BOOTS);

        // These parents are hand-made mod models, so withExistingParent checks that they exist in
        // resources. The generated file only inherits from them.
        withExistingParent(ModItems.IODINE_PILLS.getId().getPath(), ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "item/iodine_pills_display"));
        withExistingParent(ModItems.LEAD_CORE.getId().getPath(), ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "item/lead_core_display"));

        // The item sprite reuses the downward tip block texture, so no separate item texture is
        // read.
        withExistingParent("pointed_abyssal_dripstone", mcLoc("item/generated"))
                .texture("layer0", modLoc("block/pointed_abyssal_dripstone_down_tip"));
        withExistingParent("pointed_torrid_dripstone", mcLoc("item/generated"))
                .texture("layer0", modLoc("block/pointed_torrid_dripstone_down_tip"));

        for (Supplier<? extends Block> flowerSupplier : FLOWERS) {
            Block flower = flowerSupplier.get();
            // The registry path serves as both the model name and the texture name: a block with
            // path x gets item model x textured from dimensionsanddungeons:block/x.
            String name = BuiltInRegistries.BLOCK.getKey(flower).getPath();

            withExistingParent(name, ResourceLocation.withDefaultNamespace("item/generated"))
                    .texture("layer0", ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "block/" + name));
        }
        // Wrapper around the hand-built 3D base model, shared below by the base slot and the GUI,
        // ground and fixed views.
        ItemModelBuilder geiger3dWrapper = withExistingParent("geiger_counter_3d_render", modLoc("item/geiger_counter_3d_base"));
        // The separate-transforms loader picks a model per display context. Here the base and
        // every listed context use the same 3D wrapper, and the radiation overrides in the loop
        // are attached to this builder.
        ItemModelBuilder geigerBuilder = withExistingParent("geiger_counter", "minecraft:item/handheld")
                .customLoader(SeparateTransformsModelBuilder::begin)
                .base(geiger3dWrapper)
                .perspective(ItemDisplayContext.GUI, geiger3dWrapper)
                .perspective(ItemDisplayContext.GROUND, geiger3dWrapper)
                .perspective(ItemDisplayContext.FIXED,geiger3dWrapper)
                .end();

        // Number of variant textures; their thresholds are spread evenly over 0 to 1.
        int totalTextures = 8;
        for (int i = 0; i < totalTextures; i++) {
            // Variant i is named geiger_counter_variant_i and textured from item/geiger_counter_i;
            // for example, variant 3 reads item/geiger_counter_3.
            String variantName = "geiger_counter_variant_" + i;
            String textureName = "geiger_counter_" + i;

            // Each variant keeps the 3D base geometry and swaps only texture slot 0 and the
            // particle texture.
            withExistingParent(variantName, modLoc("item/geiger_counter_3d_base"))
                    .texture("0", modLoc("item/" + textureName))
                    .texture("particle", modLoc("item/" + textureName));

            // Float division spreads the thresholds: i=0 gives 0.0, i=1 about 0.143 and i=7 gives
            // 1.0. Integer division would give 0 for every i below 7.
            float threshold = (float) i / (float) (totalTextures - 1);

            // Overrides are added in rising threshold order. A predicate matches when
            // radiation_level is at least its threshold, and the last match applies, so a level of
            // 0.5 matches variants 0 to 3 and shows variant 3. The variant model is generated just
            // above, so it exists when getExistingFile looks it up.
            geigerBuilder.override()
                    .predicate(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radiation_level"), threshold)
                    .model(getExistingFile(modLoc("item/" + variantName)))
                    .end();
        }
    }
    /**
     * For one armor piece, builds a trimmed model per material and adds a matching override to the
     * piece's base model. After that, it also writes the cluster and bud item models.
     */
    private void trimmedArmorItem(DeferredItem<ArmorItem> itemDeferredItem) {
        // The cast to Item lets the pattern test bind armorItem; an item that is not an ArmorItem
        // skips the whole trim section.
        if((Item) itemDeferredItem.get() instanceof ArmorItem armorItem) {
            // For each material, the trimmed model takes the armor sprite as layer0 and the
            // vanilla overlay as layer1. The base model is then fetched again under the same name,
            // so its overrides build up in one file while its parent and layer0 are set to the
            // same values each time.
            trimMaterials.entrySet().forEach(entry -> {
                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                // The unboxed value becomes the threshold of this material's trim_type override.
                float trimValue = entry.getValue();

                // The equipment slot picks the vanilla overlay family. Any other slot leaves the
                // type empty, giving a path such as trims/items/_trim_quartz.
                String armorType = switch (armorItem.getEquipmentSlot()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };

                // The item's string form is parsed below as a resource location, so its namespace
                // and path feed the layer0 texture and the trimmed model name.
                String armorItemPath = armorItem.toString();
                // With no namespace given, parsing places the overlay in minecraft; for example, a
                // helmet with quartz gets minecraft:trims/items/helmet_trim_quartz.
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.location().getPath();
                // The trimmed model name is the item string followed by the material and _trim,
                // for example <item>_iron_trim.
                String currentTrimName = armorItemPath + "_" + trimMaterial.location().getPath() + "_trim";
                // Creating path objects
                ResourceLocation armorItemResLoc = ResourceLocation.parse(armorItemPath);
                ResourceLocation trimResLoc = ResourceLocation.parse(trimPath);
                // Parsed so the override can name namespace:item/<trimmed name>, the location
                // getBuilder writes the trimmed model to once it adds the item folder.
                ResourceLocation trimNameResLoc = ResourceLocation.parse(currentTrimName);

                // This is supposed to make sure the texture can load without throwing an error
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // Trimmed armorItem files themselves
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc.getNamespace() + ":item/" + armorItemResLoc.getPath())
                        .texture("layer1", trimResLoc);

                // Non-trimmed armor file
                withExistingParent(itemDeferredItem.getId().getPath(),
                        mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc.getNamespace() + ":item/" + trimNameResLoc.getPath()))
                        .predicate(mcLoc("trim_type"), trimValue).end()
                        .texture("layer0", ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "item/" + itemDeferredItem.getId().getPath()));
            });
        }
        // These calls run on every trimmedArmorItem call, after the trim check and for any item,
        // and they rebuild the same eight cluster and bud models each time.
        ClusterItem(ModBlocks.GARNET_CLUSTER.get());
        ClusterItem(ModBlocks.AMAZONITE_CLUSTER.get());

        SmallBudItem(ModBlocks.SMALL_AMAZONITE_BUD.get());
        SmallBudItem(ModBlocks.SMALL_GARNET_BUD.get());

        MediumBudItem(ModBlocks.MEDIUM_GARNET_BUD.get());
        MediumBudItem(ModBlocks.MEDIUM_AMAZONITE_BUD.get());

        LargeBudItem(ModBlocks.LARGE_GARNET_BUD.get());
        LargeBudItem(ModBlocks.LARGE_AMAZONITE_BUD.get());
    }
    /**
     * The cluster item reuses the vanilla amethyst cluster item model for its display transforms
     * and swaps only layer0, read from item/<path> rather than block/.
     */
    private void ClusterItem(Block block){
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);

        withExistingParent(blockId.getPath(), mcLoc("item/amethyst_cluster"))
                .texture("layer0", modLoc("item/" + blockId.getPath()));
    }
    /**
     * Same pattern as the cluster, with the vanilla large amethyst bud item model as parent.
     */
    private void LargeBudItem(Block block){
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);

        withExistingParent(blockId.getPath(), mcLoc("item/large_amethyst_bud"))
                .texture("layer0", modLoc("item/" + blockId.getPath()));
    }
    /**
     * Same pattern, with the vanilla medium amethyst bud item model as parent.
     */
    private void MediumBudItem(Block block){
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);

        withExistingParent(blockId.getPath(), mcLoc("item/medium_amethyst_bud"))
                .texture("layer0", modLoc("item/" + blockId.getPath()));
    }
    /**
     * Same pattern, with the vanilla small amethyst bud item model as parent.
     */
    private void SmallBudItem(Block block){
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);

        withExistingParent(blockId.getPath(), mcLoc("item/small_amethyst_bud"))
                .texture("layer0", modLoc("item/" + blockId.getPath()));
    }
    /**
     * Uses the vanilla button_inventory template, with its texture variable set to the base
     * block's texture under the mod's block folder.
     */
    public void buttonItem(DeferredBlock<?> block, DeferredBlock<Block> baseBlock) {
        this.withExistingParent(block.getId().getPath(), mcLoc("block/button_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons",
                        "block/" + baseBlock.getId().getPath()));
    }

    /**
     * The texture is always built as dimensionsanddungeons:block/<base path>, so the base block
     * must have a block texture in this mod's namespace.
     */
    public void fenceItem(DeferredBlock<?> block, DeferredBlock<Block> baseBlock) {
        this.withExistingParent(block.getId().getPath(), mcLoc("block/fence_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "block/" + baseBlock.getId().getPath()));
    }

    /**
     * The vanilla wall_inventory template names its texture variable wall, not texture as the
     * fence and button templates do.
     */
    public void wallItem(DeferredBlock<?> block, DeferredBlock<Block> baseBlock) {
        this.withExistingParent(block.getId().getPath(), mcLoc("block/wall_inventory"))
                .texture("wall", ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "block/" + baseBlock.getId().getPath()));
    }
}
