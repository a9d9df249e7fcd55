/*
 * Generates the blockstate, block-model and item-model JSON for the mod's blocks when the NeoForge
 * data generator runs. The generator calls registerStatesAndModels once, and that single method
 * does all the work. Most blocks go through small private helpers that turn a registered block
 * into a cube, cross or rotated-cross model. Blocks whose look depends on a block-state property
 * get a model per state from a forAllStates lambda. Order matters in places: an item model fetched
 * with getExistingFile passes its existence check only if that model was generated earlier in the
 * same run or already exists in the mod's resources.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.block.custom.AmethystBeaconBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.BlackBerryBushBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.DimensionalTravellerBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.DimensionalTravellerTextureVariant;
import net.pelrenex.dimensionsanddungeons.block.custom.EternalCrystalBlock;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.client.model.generators.VariantBlockStateBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

/**
 * Extends the NeoForge blockstate provider, which also holds the block and item model providers
 * reached through models() and itemModels().
 */
public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The namespace given here is the one modLoc and blockTexture use, so every generated file
        // and texture reference without an explicit namespace resolves under
        // "dimensionsanddungeons".
        super(output, "dimensionsanddungeons", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.ABYSSAL_WOOD);
        blockWithItem(ModBlocks.AZURITE_BLOCK);
        blockWithItem(ModBlocks.GLOWSROOM_BLOCK);
        blockWithItem(ModBlocks.CARBONITE_BLOCK);
        blockWithItem(ModBlocks.ETERNIUM_BLOCK);
        blockWithItem(ModBlocks.LIFRITE_BLOCK);
        blockWithItem(ModBlocks.LEAFSROOM_BLOCK);
        blockWithItem(ModBlocks.STARSROOM_BLOCK);
        blockWithItem(ModBlocks.ANCESTRAL_FLORITE_BLOCK);
        blockWithItem(ModBlocks.RAW_AZURITE_BLOCK);
        blockWithItem(ModBlocks.RAW_ETERNIUM_BLOCK);
        blockWithItem(ModBlocks.BLOCK_OF_AMAZONITE);
        blockWithItem(ModBlocks.BLOCK_OF_GARNET);
        blockWithItem(ModBlocks.BLOCK_OF_LEAD);
        blockWithItem(ModBlocks.BLOCK_OF_RAW_LEAD);
        blockWithItem(ModBlocks.BLOCK_OF_URANIUM);
        blockWithItem(ModBlocks.ABYSSAL_BRICKS);
        blockWithItem(ModBlocks.ABYSSAL_COBBLESTONE);
        blockWithItem(ModBlocks.ABYSSAL_IRON_ORE);
        blockWithItem(ModBlocks.ABYSSAL_LEAVES);
        blockWithItem(ModBlocks.AMAZONITE_ABYSSAL_LEAVES);
        blockWithItem(ModBlocks.AMETHYST_ABYSSAL_LEAVES);
        blockWithItem(ModBlocks.GARNET_ABYSSAL_LEAVES);
        blockWithItem(ModBlocks.ABYSSAL_PLANKS);
        blockWithItem(ModBlocks.ABYSSAL_STONE);
        blockWithItem(ModBlocks.AMAZONITE_ABYSSAL_ORE);
        blockWithItem(ModBlocks.AMAZONITE_TORRID_ORE);
        blockWithItem(ModBlocks.AMETHYST_ABYSSAL_ORE);
        blockWithItem(ModBlocks.AMETHYST_TORRID_ORE);
        blockWithItem(ModBlocks.ANCESTRAL_FLORITE_ORE);
        blockWithItem(ModBlocks.AZURITE_ORE);
        blockWithItem(ModBlocks.BLACK_DIAMOND_ORE);
        blockWithItem(ModBlocks.BUDDING_AMAZONITE);
        blockWithItem(ModBlocks.BUDDING_GARNET);
        blockWithItem(ModBlocks.CHISELED_ABYSSAL_BRICKS);
        blockWithItem(ModBlocks.CHISELED_TORRID_BRICKS);
        blockWithItem(ModBlocks.CRACKED_ABYSSAL_BRICKS);
        blockWithItem(ModBlocks.CRACKED_TORRID_BRICKS);
        blockWithItem(ModBlocks.GARNET_ABYSSAL_ORE);
        blockWithItem(ModBlocks.ETERNAL_LEAVES);
        blockWithItem(ModBlocks.ETERNAL_PLANKS);
        blockWithItem(ModBlocks.ETERNAL_SAND);
        blockWithItem(ModBlocks.ETERNAL_WOOD);
        blockWithItem(ModBlocks.ETERNIUM_ORE);
        blockWithItem(ModBlocks.GARNET_TORRID_ORE);
        blockWithItem(ModBlocks.IRRADIATED_ABYSSAL_STONE);
        blockWithItem(ModBlocks.IRRADIATED_LEAD_ORE);
        blockWithItem(ModBlocks.IRRADIATED_URANIUM_ORE);
        blockWithItem(ModBlocks.LEAD_ABYSSAL_ORE);
        blockWithItem(ModBlocks.LEAD_TORRID_ORE);
        blockWithItem(ModBlocks.LIFRITE_ORE);
        blockWithItem(ModBlocks.LUMOFOSSIL_GRAVEL);
        blockWithItem(ModBlocks.MAGMA_ABYSSAL_STONE);
        blockWithItem(ModBlocks.RESONANT_CRYSTAL);
        blockWithItem(ModBlocks.RESONANT_OBSIDIAN);
        blockWithItem(ModBlocks.SHADY_BRICKS);
        blockWithItem(ModBlocks.SHADY_CLAY);
        blockWithItem(ModBlocks.STRIPPED_ABYSSAL_WOOD);
        blockWithItem(ModBlocks.STRIPPED_ETERNAL_WOOD);
        blockWithItem(ModBlocks.TORRID_ABYSSAL_COBBLESTONE);
        blockWithItem(ModBlocks.TORRID_ABYSSAL_STONE);
        blockWithItem(ModBlocks.TORRID_BRICKS);
        blockWithItem(ModBlocks.TORRID_IRON_ORE);
        blockWithItem(ModBlocks.URANIUM_ABYSSAL_ORE);
        blockWithItem(ModBlocks.URANIUM_TORRID_ORE);
        blockWithItem(ModBlocks.SMOOTH_ETERNAL_SANDSTONE);
        blockWithItem(ModBlocks.RESONANT_BLACKBOARD);
        blockWithItem(ModBlocks.INFESTED_ABYSSAL_STONE);
        blockWithItem(ModBlocks.INFESTED_TORRID_STONE);
        blockWithItem(ModBlocks.ABYSSAL_DRIPSTONE_BLOCK);
        blockWithItem(ModBlocks.TORRID_DRIPSTONE_BLOCK);

        Block eternalcrystal = ModBlocks.ETERNAL_CRYSTAL.get();

        // The eternal crystal gets its own cube model for each STAGE value. The final stage is
        // named "final" instead of "stage4". For example, stage 2 gives model
        // block/eternal_crystal_stage2 textured with block/eternal_crystal_stage2, and stage 4
        // gives block/eternal_crystal_final.
        getVariantBuilder(ModBlocks.ETERNAL_CRYSTAL.get()).forAllStates(state -> {
            int stage = state.getValue(EternalCrystalBlock.STAGE);
            // Only the value 4 maps to "final". Any other stage the property allows keeps the
            // numeric "stageN" form, so adding stages beyond 4 would need its own texture named
            // that way.
            String variantName = (stage == 4) ? "final" : "stage" + stage;

            ResourceLocation texture = blockTexture(ModBlocks.ETERNAL_CRYSTAL.get()).withSuffix("_" + variantName);
            ModelFile model = models()
                    .cubeAll("block/" + getBlockName(ModBlocks.ETERNAL_CRYSTAL.get()) + "_" + variantName, texture)
                    ;
            return ConfiguredModel.builder()
                    .modelFile(model)
                    .build();
        });
        // The item reuses the final-stage block model. getExistingFile asserts that the model
        // exists, and here it passes because the lambda above has already built
        // eternal_crystal_final. Moving this line before the variant builder could make the check
        // fail.
        this.simpleBlockItem(eternalcrystal, this.models().getExistingFile(this.modLoc("block/" + this.getBlockName(eternalcrystal) + "_final")));
        Block dimensionalTraveller =  ModBlocks.DIMENSIONAL_TRAVELLER.get();
        // Builds one bottom/top/side cube per value of the DIMENSION property. Side and top
        // textures carry the variant's serialized name, while every variant shares a single
        // "_bottom" texture.
        getVariantBuilder(dimensionalTraveller).forAllStates(state -> {
            DimensionalTravellerTextureVariant variant = state.getValue(DimensionalTravellerBlock.DIMENSION);
            String variantName = variant.getSerializedName();

            ResourceLocation sideTex = blockTexture(dimensionalTraveller).withSuffix("_" + variantName + "_side");
            ResourceLocation topTex = blockTexture(dimensionalTraveller).withSuffix("_" + variantName + "_top");
            ResourceLocation bottomTex = blockTexture(dimensionalTraveller).withSuffix("_bottom");
            ModelFile model = models()
                    .cubeBottomTop("block/" + getBlockName(dimensionalTraveller) + "_" + variantName,
                            sideTex, bottomTex, topTex);

            return ConfiguredModel.builder()
                    .modelFile(model)
                    .build();
        });
        // The held item points at the block model with the "_off" suffix. That model must exist
        // when getExistingFile checks it, so it relies on a DIMENSION variant serializing to "off"
        // or on a matching model file in the resources.
        this.simpleBlockItem(dimensionalTraveller, this.models().getExistingFile(this.modLoc("block/" + this.getBlockName(dimensionalTraveller) + "_off")));
        Block eternalSandstone = ModBlocks.ETERNAL_SANDSTONE.get();
        // Reads the name from the registry key path, the same value getBlockName returns, so model
        // and texture names line up with the registered block ID.
        String eternalSandstoneblockName =  BuiltInRegistries.BLOCK.getKey(eternalSandstone).getPath();
        ResourceLocation eternalSandstonesideTex = blockTexture(eternalSandstone).withSuffix("_side");
        ResourceLocation eternalSandstonebottomTex = blockTexture(eternalSandstone).withSuffix("_bottom");
        ResourceLocation eternalSandstonetopTex = blockTexture(eternalSandstone).withSuffix("_top");
        // Sandstone uses three textures: "_side" around the block, "_bottom" underneath and "_top"
        // on top. The result is one unrotated model for every state.
        BlockModelBuilder eternalSandstoneblockModelBuilder = this.models()
                .cubeBottomTop("block/" + eternalSandstoneblockName, eternalSandstonesideTex, eternalSandstonebottomTex, eternalSandstonetopTex);
        simpleBlock(eternalSandstone, eternalSandstoneblockModelBuilder);
        // The item model is a bare child of the block model, so the item renders exactly like the
        // placed block.
        itemModels().withExistingParent(eternalSandstoneblockName, modLoc("block/" + eternalSandstoneblockName));

        Block cutEternalSandstone = ModBlocks.CUT_ETERNAL_SANDSTONE.get();
        String cutEternalSandstoneblockName =  BuiltInRegistries.BLOCK.getKey(cutEternalSandstone).getPath();
        ResourceLocation cutEternalSandstonesideTex = blockTexture(cutEternalSandstone);
        // Cut sandstone has only its own side texture. Both its top and bottom borrow the plain
        // eternal sandstone "_top" texture, so the ends of the two blocks look the same.
        ResourceLocation cutEternalSandstonebottomTex = blockTexture(eternalSandstone).withSuffix("_top");
        ResourceLocation cutEternalSandstonetopTex = blockTexture(eternalSandstone).withSuffix("_top");
        BlockModelBuilder cutEternalSandstoneblockModelBuilder = this.models()
                .cubeBottomTop("block/" + cutEternalSandstoneblockName, cutEternalSandstonesideTex, cutEternalSandstonebottomTex, cutEternalSandstonetopTex);
        simpleBlock(cutEternalSandstone, cutEternalSandstoneblockModelBuilder);
        itemModels().withExistingParent(cutEternalSandstoneblockName, modLoc("block/" + cutEternalSandstoneblockName));

        Block chiseledEternalSandstone = ModBlocks.CHISELED_ETERNAL_SANDSTONE.get();
        String chiseledEternalSandstoneblockName =  BuiltInRegistries.BLOCK.getKey(chiseledEternalSandstone).getPath();
        ResourceLocation chiseledEternalSandstonesideTex = blockTexture(chiseledEternalSandstone);
        // Chiseled sandstone follows the cut-sandstone pattern: its own side texture, with eternal
        // sandstone's top texture on both ends.
        ResourceLocation chiseledEternalSandstonebottomTex = blockTexture(eternalSandstone).withSuffix("_top");
        ResourceLocation chiseledEternalSandstonetopTex = blockTexture(eternalSandstone).withSuffix("_top");
        BlockModelBuilder chiseledEternalSandstoneblockModelBuilder = this.models()
                .cubeBottomTop("block/" + chiseledEternalSandstoneblockName, chiseledEternalSandstonesideTex, chiseledEternalSandstonebottomTex, chiseledEternalSandstonetopTex);
        simpleBlock(chiseledEternalSandstone, chiseledEternalSandstoneblockModelBuilder);
        itemModels().withExistingParent(chiseledEternalSandstoneblockName, modLoc("block/" + chiseledEternalSandstoneblockName));

        Block eternalMycelium = ModBlocks.ETERNAL_MYCELIUM.get();
        String eternalMyceliumblockName =  BuiltInRegistries.BLOCK.getKey(eternalMycelium).getPath();
        ResourceLocation eternalMyceliumsideTex = blockTexture(eternalMycelium).withSuffix("_side");
        // The underside uses the vanilla dirt texture from the "minecraft" namespace, not a mod
        // texture, so only the side and top need textures in this mod.
        ResourceLocation eternalMyceliumbottomTex =ResourceLocation.fromNamespaceAndPath("minecraft", "block/dirt") ;
        ResourceLocation eternalMyceliumtopTex = blockTexture(eternalMycelium).withSuffix("_top");
        BlockModelBuilder eternalMyceliumblockModelBuilder = this.models()
                .cubeBottomTop("block/" + eternalMyceliumblockName, eternalMyceliumsideTex, eternalMyceliumbottomTex, eternalMyceliumtopTex);
        simpleBlock(eternalMycelium, eternalMyceliumblockModelBuilder);
        itemModels().withExistingParent(eternalMyceliumblockName, modLoc("block/" + eternalMyceliumblockName));


        // logBlock makes column models rotated by the block's axis. The item line after it looks
        // up the model at blockTexture's path, block/<name>, which matches the path of the upright
        // log model this call generates.
        logBlock(ModBlocks.ETERNAL_LOG.get());
        simpleBlockItem(ModBlocks.ETERNAL_LOG.get(), models().getExistingFile(blockTexture(ModBlocks.ETERNAL_LOG.get())));
        logBlock(ModBlocks.ABYSSAL_LOG.get());
        simpleBlockItem(ModBlocks.ABYSSAL_LOG.get(), models().getExistingFile(blockTexture(ModBlocks.ABYSSAL_LOG.get())));
        logBlock(ModBlocks.STRIPPED_ETERNAL_LOG.get());
        simpleBlockItem(ModBlocks.STRIPPED_ETERNAL_LOG.get(), models().getExistingFile(blockTexture(ModBlocks.STRIPPED_ETERNAL_LOG.get())));
        logBlock(ModBlocks.STRIPPED_ABYSSAL_LOG.get());
        simpleBlockItem(ModBlocks.STRIPPED_ABYSSAL_LOG.get(), models().getExistingFile(blockTexture(ModBlocks.STRIPPED_ABYSSAL_LOG.get())));

        // With one texture argument, every face of the stair uses the base block's texture. The
        // stair models are named after the stair's registry path, and blockItem later relies on
        // that.
        stairsBlock(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS.get(), blockTexture(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get()));
        stairsBlock(ModBlocks.SHADY_BRICKS_STAIRS.get(), blockTexture(ModBlocks.SHADY_BRICKS.get()));
        stairsBlock(ModBlocks.ABYSSAL_STAIRS.get(), blockTexture(ModBlocks.ABYSSAL_PLANKS.get()));
        stairsBlock(ModBlocks.ETERNAL_STAIRS.get(), blockTexture(ModBlocks.ETERNAL_PLANKS.get()));
        stairsBlock(ModBlocks.ABYSSAL_COBBLESTONE_STAIRS.get(), blockTexture(ModBlocks.ABYSSAL_COBBLESTONE.get()));
        stairsBlock(ModBlocks.TORRID_BRICKS_STAIRS.get(), blockTexture(ModBlocks.TORRID_BRICKS.get()));
        stairsBlock(ModBlocks.ABYSSAL_BRICKS_STAIRS.get(), blockTexture(ModBlocks.ABYSSAL_BRICKS.get()));
        stairsBlock(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_STAIRS.get(), blockTexture(ModBlocks.SMOOTH_ETERNAL_SANDSTONE.get()));
        // The sandstone stairs take side, bottom and top textures, so their faces match the
        // bottom/top/side cube of the full sandstone block built above.
        stairsBlock(ModBlocks.ETERNAL_SANDSTONE_STAIRS.get(),modLoc("block/eternal_sandstone_side"), modLoc("block/eternal_sandstone_bottom"), modLoc("block/eternal_sandstone_top"));
        stairsBlock(ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS.get(),modLoc("block/cut_eternal_sandstone"), modLoc("block/eternal_sandstone_top"), modLoc("block/eternal_sandstone_top"));

        // The first texture argument is the model used for the double-slab state. Passing the
        // planks' blockTexture works because the planks' cubeAll model has the same path,
        // block/eternal_planks, as its texture.
        slabBlock(ModBlocks.ETERNAL_SLAB.get(), blockTexture(ModBlocks.ETERNAL_PLANKS.get()),blockTexture(ModBlocks.ETERNAL_PLANKS.get()));
        slabBlock(ModBlocks.ABYSSAL_BRICKS_SLAB.get(), blockTexture(ModBlocks.ABYSSAL_BRICKS.get()),blockTexture(ModBlocks.ABYSSAL_BRICKS.get()));
        slabBlock(ModBlocks.SHADY_BRICKS_SLAB.get(), blockTexture(ModBlocks.SHADY_BRICKS.get()),blockTexture(ModBlocks.SHADY_BRICKS.get()));
        slabBlock(ModBlocks.ABYSSAL_SLAB.get(), blockTexture(ModBlocks.ABYSSAL_PLANKS.get()),blockTexture(ModBlocks.ABYSSAL_PLANKS.get()));
        slabBlock(ModBlocks.ABYSSAL_COBBLESTONE_SLAB.get(), blockTexture(ModBlocks.ABYSSAL_COBBLESTONE.get()),blockTexture(ModBlocks.ABYSSAL_COBBLESTONE.get()));
        slabBlock(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB.get(), blockTexture(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get()),blockTexture(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get()));
        slabBlock(ModBlocks.TORRID_BRICKS_SLAB.get(), blockTexture(ModBlocks.TORRID_BRICKS.get()),blockTexture(ModBlocks.TORRID_BRICKS.get()));
        // For the sandstone slabs, the double slab points at the full sandstone block's model,
        // while the half slabs get their side, bottom and top textures separately. The cut variant
        // uses the same top texture on both ends, as its full block does.
        slabBlock(ModBlocks.ETERNAL_SANDSTONE_SLAB.get(), blockTexture(ModBlocks.ETERNAL_SANDSTONE.get()),modLoc("block/eternal_sandstone_side"),modLoc("block/eternal_sandstone_bottom"),modLoc("block/eternal_sandstone_top"));
        slabBlock(ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB.get(), blockTexture(ModBlocks.CUT_ETERNAL_SANDSTONE.get()),modLoc("block/cut_eternal_sandstone"),modLoc("block/eternal_sandstone_top"), modLoc("block/eternal_sandstone_top"));
        slabBlock(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_SLAB.get(), blockTexture(ModBlocks.SMOOTH_ETERNAL_SANDSTONE.get()),blockTexture(ModBlocks.SMOOTH_ETERNAL_SANDSTONE.get()));

        // Fence gates get a model under the gate's own path plus open and wall variants. That is
        // why blockItem further down can use the unsuffixed path for their items.
        fenceGateBlock(ModBlocks.ABYSSAL_FENCE_GATE.get(), blockTexture(ModBlocks.ABYSSAL_PLANKS.get()));
        fenceGateBlock(ModBlocks.ETERNAL_FENCE_GATE.get(), blockTexture(ModBlocks.ETERNAL_PLANKS.get()));

        fenceBlock(ModBlocks.ABYSSAL_FENCE.get(), blockTexture(ModBlocks.ABYSSAL_PLANKS.get()));
        fenceBlock(ModBlocks.ETERNAL_FENCE.get(), blockTexture(ModBlocks.ETERNAL_PLANKS.get()));

        // Each wall is textured with its base block's texture. No item model is generated for
        // walls in this method.
        wallBlock(ModBlocks.ABYSSAL_BRICKS_WALL.get(), blockTexture(ModBlocks.ABYSSAL_BRICKS.get()));
        wallBlock(ModBlocks.TORRID_BRICKS_WALL.get(), blockTexture(ModBlocks.TORRID_BRICKS.get()));
        wallBlock(ModBlocks.SHADY_BRICKS_WALL.get(), blockTexture(ModBlocks.SHADY_BRICKS.get()));
        wallBlock(ModBlocks.ETERNAL_SANDSTONE_WALL.get(), blockTexture(ModBlocks.ETERNAL_SANDSTONE.get()));
        wallBlock(ModBlocks.ABYSSAL_COBBLESTONE_WALL.get(), blockTexture(ModBlocks.ABYSSAL_COBBLESTONE.get()));
        wallBlock(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL.get(), blockTexture(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get()));

        // Doors take separate textures for the lower and upper halves, and the "cutout" render
        // type lets transparent pixels in those textures show through.
        doorBlockWithRenderType(ModBlocks.ETERNAL_DOOR.get(), modLoc("block/eternal_door_bottom"),modLoc("block/eternal_door_top"), "cutout");
        doorBlockWithRenderType(ModBlocks.ABYSSAL_DOOR.get(), modLoc("block/abyssal_door_bottom"),modLoc("block/abyssal_door_top"), "cutout");
        // The true flag builds orientable trapdoor models. These are produced only under the
        // "_bottom", "_top" and "_open" suffixes, so no model exists under the bare trapdoor name.
        trapdoorBlockWithRenderType(ModBlocks.ETERNAL_TRAPDOOR.get(), modLoc("block/eternal_trapdoor"),true, "cutout");
        trapdoorBlockWithRenderType(ModBlocks.ABYSSAL_TRAPDOOR.get(), modLoc("block/abyssal_trapdoor"),true, "cutout");
        //flowers
        String PblockName =  BuiltInRegistries.BLOCK.getKey(ModBlocks.PURPLE_ALLIUM.get()).getPath();
        // For each flower, the registry path serves as both the model name and the texture name,
        // so the cross model below looks for block/<path> as its texture.
        String LblockName =  BuiltInRegistries.BLOCK.getKey(ModBlocks.LIGHT_BLUE_ORCHID.get()).getPath();
        String PCblockName =  BuiltInRegistries.BLOCK.getKey(ModBlocks.PINK_CACTUS_FLOWER.get()).getPath();
        String PLblockName =  BuiltInRegistries.BLOCK.getKey(ModBlocks.PINK_LILY_OF_THE_VALLEY.get()).getPath();
        // simpleBlockWithItem writes one cross model used by both the placed flower and its item.
        // No render type is set here, unlike the clusters and bushes.
        this.simpleBlockWithItem(ModBlocks.PURPLE_ALLIUM.get(), this.models().cross(PblockName, modLoc("block/"+PblockName)));
        this.simpleBlockWithItem(ModBlocks.LIGHT_BLUE_ORCHID.get(), this.models().cross(LblockName, modLoc("block/"+LblockName)));
        this.simpleBlockWithItem(ModBlocks.PINK_CACTUS_FLOWER.get(), this.models().cross(PCblockName, modLoc("block/"+PCblockName)));
        this.simpleBlockWithItem(ModBlocks.PINK_LILY_OF_THE_VALLEY.get(), this.models().cross(PLblockName, modLoc("block/"+PLblockName)));


        // The mushrooms get a cross model and a blockstate but no item model from this method.
        mushroomBlock(ModBlocks.GLOWSROOM.get());
        mushroomBlock(ModBlocks.STARSROOM.get());
        mushroomBlock(ModBlocks.LEAFSROOM.get());

        // Stairs, slabs and fence gates reuse the block model whose name equals their registry
        // path. blockItem skips the existence check, so a wrong name would only show up when the
        // game loads the models.
        blockItem(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS);
        blockItem(ModBlocks.SHADY_BRICKS_STAIRS);
        blockItem(ModBlocks.ETERNAL_SANDSTONE_STAIRS);
        blockItem(ModBlocks.ABYSSAL_STAIRS);
        blockItem(ModBlocks.ETERNAL_STAIRS);
        blockItem(ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS);
        blockItem(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_STAIRS);
        blockItem(ModBlocks.ABYSSAL_COBBLESTONE_STAIRS);
        blockItem(ModBlocks.TORRID_BRICKS_STAIRS);
        blockItem(ModBlocks.ABYSSAL_BRICKS_STAIRS);

        blockItem(ModBlocks.SHADY_BRICKS_SLAB);
        blockItem(ModBlocks.ABYSSAL_BRICKS_SLAB);
        blockItem(ModBlocks.ABYSSAL_SLAB);
        blockItem(ModBlocks.ABYSSAL_COBBLESTONE_SLAB);
        blockItem(ModBlocks.ETERNAL_SLAB);
        blockItem(ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB);
        blockItem(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_SLAB);
        blockItem(ModBlocks.ETERNAL_SANDSTONE_SLAB);
        blockItem(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB);
        blockItem(ModBlocks.TORRID_BRICKS_SLAB);

        blockItem(ModBlocks.ABYSSAL_FENCE_GATE);
        blockItem(ModBlocks.ETERNAL_FENCE_GATE);

        // The "_bottom" suffix is needed because the trapdoor generator writes no model under the
        // bare trapdoor name. The closed bottom model stands in for the item.
        blockItem(ModBlocks.ETERNAL_TRAPDOOR, "_bottom");
        blockItem(ModBlocks.ABYSSAL_TRAPDOOR, "_bottom");

        // Each cluster and bud gets a single cross model, rotated per FACING value so the crystal
        // points away from the surface it grows on.
        this.ClusterBlock(ModBlocks.AMAZONITE_CLUSTER.get());
        this.ClusterBlock(ModBlocks.GARNET_CLUSTER.get());
        this.ClusterBlock(ModBlocks.SMALL_GARNET_BUD.get());
        this.ClusterBlock(ModBlocks.SMALL_AMAZONITE_BUD.get());
        this.ClusterBlock(ModBlocks.MEDIUM_GARNET_BUD.get());
        this.ClusterBlock(ModBlocks.MEDIUM_AMAZONITE_BUD.get());
        this.ClusterBlock(ModBlocks.LARGE_GARNET_BUD.get());
        this.ClusterBlock(ModBlocks.LARGE_AMAZONITE_BUD.get());

        // The cast means BLACKBERRY_BUSH must be a SweetBerryBushBlock. The same prefix is passed
        // as both model and texture name, so age 3 produces model blackberry_bush_stage3 textured
        // block/blackberry_bush_stage3.
        makebush((SweetBerryBushBlock) ModBlocks.BLACKBERRY_BUSH.get(), "blackberry_bush_stage", "blackberry_bush_stage");

        Block amethystBeacon = ModBlocks.AMETHYST_BEACON.get();
        // Each combination of vertical direction and thickness gets its own model inheriting
        // vanilla's pointed_dripstone, with only the "cross" texture replaced. With two directions
        // and five thickness values, that makes ten models per dripstone block.
        getVariantBuilder(ModBlocks.POINTED_ABYSSAL_DRIPSTONE.get()).forAllStates(state -> {
            Direction dir = state.getValue(BlockStateProperties.VERTICAL_DIRECTION);
            DripstoneThickness thickness = state.getValue(BlockStateProperties.DRIPSTONE_THICKNESS);

            // Uses the serialized lowercase names, so UP with TIP becomes
            // pointed_abyssal_dripstone_up_tip, and the texture has the same name under block/.
            String modelName = "pointed_abyssal_dripstone_" + dir.getSerializedName() + "_" + thickness.getSerializedName();

            ModelFile model = models()
                    .withExistingParent(modelName, "minecraft:block/pointed_dripstone")
                    .texture("cross", modLoc("block/" + modelName))
                    .renderType("cutout");

            return ConfiguredModel.builder().modelFile(model).build();
        });
        // This mirrors the abyssal dripstone lambda, changing only the name prefix. A change to
        // one usually needs the same change to the other.
        getVariantBuilder(ModBlocks.POINTED_TORRID_DRIPSTONE.get()).forAllStates(state -> {
            Direction dir = state.getValue(BlockStateProperties.VERTICAL_DIRECTION);
            DripstoneThickness thickness = state.getValue(BlockStateProperties.DRIPSTONE_THICKNESS);

            String modelName = "pointed_torrid_dripstone_" + dir.getSerializedName() + "_" + thickness.getSerializedName();

            ModelFile model = models()
                    .withExistingParent(modelName, "minecraft:block/pointed_dripstone")
                    .texture("cross", modLoc("block/" + modelName))
                    .renderType("cutout");

            return ConfiguredModel.builder().modelFile(model).build();
        });

        // The beacon's block model is not generated here. getExistingFile requires
        // block/amethyst_beacon to already exist among the mod's resources, or generation stops at
        // this line.
        ModelFile modelCustom = models().getExistingFile(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "block/" + "amethyst_beacon"));
        // One handwritten model is reused for every state. Only whole-model X and Y rotations
        // change, driven by FACE and FACING.
        getVariantBuilder(amethystBeacon)
                .forAllStates(state -> {
                    AttachFace face = state.getValue(AmethystBeaconBlock.FACE);
                    Direction facing = state.getValue(AmethystBeaconBlock.FACING);

                    int xRot = 0;
                    // Adds 180 degrees to the facing's yaw and wraps the result into 0 to 359. For
                    // example, SOUTH (yaw 0) gives 180, WEST (yaw 90) gives 270, and EAST (yaw
                    // 270) gives 450 % 360 = 90.
                    int yRot = ((int) facing.toYRot() + 180) % 360;

                    // Tips the model by attachment face: upright on the floor, 90 degrees on a
                    // wall, and upside down on the ceiling. The Y rotation still applies on top of
                    // that.
                    switch (face) {
                        case FLOOR -> xRot = 0;
                        case WALL -> xRot = 90;
                        case CEILING -> xRot = 180;
                    }

                    return ConfiguredModel.builder()
                            .modelFile(modelCustom)
                            .rotationX(xRot)
                            .rotationY(yRot)
                            .build();
                });
        // Unlike the block, the beacon item is a flat sprite: it inherits item/generated and shows
        // the texture item/amethyst_beacon as its only layer.
        itemModels().withExistingParent("amethyst_beacon", ResourceLocation.withDefaultNamespace("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "item/amethyst_beacon"));
    }


    /**
     * Takes a block with an AGE property, reads through BlackBerryBushBlock.AGE, and writes one
     * cross model per state. getValue would throw for a block that lacks that property.
     */
    public void makebush(SweetBerryBushBlock block, String modelName, String textureName) {
        this.getVariantBuilder(block).forAllStates(state -> this.states(state, modelName, textureName));
    }

    private ConfiguredModel[] states(BlockState state, String modelName, String textureName) {
        // Appends the AGE value to both names, giving one model and one texture per age, and sets
        // the cutout render type for the leaves' transparent pixels.
        return new ConfiguredModel[]{new ConfiguredModel(this.models().cross(modelName + state.getValue(BlackBerryBushBlock.AGE), ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "block/" + textureName + state.getValue(BlackBerryBushBlock.AGE))).renderType("cutout"))};
    }

    private void ClusterBlock(Block block) {
        // The model is named after the texture path, block/<name>, so it lands at the same
        // location as a block model named after the block itself.
        BlockModelBuilder model = this.models()
                .cross(blockTexture(block).getPath(), blockTexture(block))
                .renderType("cutout");

        VariantBlockStateBuilder builder = this.getVariantBuilder(block);

        // Rotate the cross model so it points away from the face the cluster is attached to
        for (Direction facing : AmethystClusterBlock.FACING.getPossibleValues()) {
            // A floor cluster (UP) stays upright, a ceiling cluster (DOWN) is flipped 180 degrees,
            // and every side-facing cluster is tipped 90 degrees onto its side.
            int xRot = facing == Direction.DOWN ? 180 : facing == Direction.UP ? 0 : 90;
            // Horizontal facings are turned by their yaw plus 180. NORTH (yaw 180) gives 0 and
            // EAST (yaw 270) gives 90, while vertical facings keep a Y rotation of 0.
            int yRot = facing.getAxis().isVertical() ? 0 : ((int) facing.toYRot() + 180) % 360;

            // Each FACING value gets its own partial state. Any other properties the block may
            // have are left unmatched, so this one model applies to all of their combinations.
            builder.partialState()
                    .with(AmethystClusterBlock.FACING, facing)
                    .setModels(new ConfiguredModel(model, xRot, yRot, false));
        }
    }

    private void blockWithItem(DeferredBlock<?> deferredBlock){
        // cubeAll names both the model and its single texture after the block's registry path. The
        // matching item model inherits the block model.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }
    private void blockItem(DeferredBlock<?> deferredBlockItem){
        // UncheckedModelFile builds the path without checking that the model exists, so the item
        // works only if a block model with the same registry path was generated or shipped.
        this.simpleBlockItem(deferredBlockItem.get(), new ModelFile.UncheckedModelFile("dimensionsanddungeons:block/" + deferredBlockItem.getId().getPath()));
    }
    private void blockItem(DeferredBlock<?> deferredBlockItem, String appendix){
        // The appendix is added straight after the registry path. For example, "_bottom" on
        // abyssal_trapdoor gives dimensionsanddungeons:block/abyssal_trapdoor_bottom.
        this.simpleBlockItem(deferredBlockItem.get(), new ModelFile.UncheckedModelFile("dimensionsanddungeons:block/" + deferredBlockItem.getId().getPath() + appendix));
    }
    private void mushroomBlock(Block block) {
        String name = BuiltInRegistries.BLOCK.getKey(block).getPath();

        // The texture path equals the model name, so each mushroom needs a texture at
        // block/<registry path>.
        simpleBlock(block, models().cross(name, modLoc("block/" + name)));

    }
    private String getBlockName(Block block) {
        // Returns just the registry path, without the namespace, and is used to build model and
        // texture names that match the registered block ID.
        return block.builtInRegistryHolder().key().location().getPath();
    }


}
