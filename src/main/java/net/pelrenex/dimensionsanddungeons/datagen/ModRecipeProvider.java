/*
 * Generates the mod's recipe data during a data-generation run. The RecipeProvider base calls
 * buildRecipes with a RecipeOutput; every builder chain and helper call here saves its recipe,
 * with its unlock criteria, into that output. Most crafting recipes keep the default id taken from
 * the result item. Explicit ids in the dimensionsanddungeons namespace are used where the result
 * is a vanilla item or where several recipes share a result, because a repeated id stops the run.
 * Cooking recipes go through four thin wrappers that delegate to oreCooking, which emits one
 * recipe per listed input. stonecutting and smithingTransform wrap their vanilla builders the same
 * way, and the output is the only state passed between calls.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

/**
 * Extends the vanilla RecipeProvider, which is where has, getHasName, getItemName and the stair,
 * slab, fence, door, cut, chiseled and wall helpers used below come from. The helpers added here
 * are protected static, so they take the output as an argument and keep no instance state.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Hands the pack output and the registry lookup future to the base class, which resolves the
     * future before it calls buildRecipes. Nothing in this class reads registries until then.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Every chain must end in save. save checks the recipe: each pattern symbol must be defined,
     * each defined symbol must be used, rows must be equal width, and at least one unlockedBy
     * criterion must be present. Only then does it write the recipe and its recipe-book unlock
     * advancement to recipeOutput. A chain that never reaches save produces nothing, and a failed
     * check aborts the run.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {

        // Input lists for the cooking helpers. oreCooking makes a separate recipe for each entry,
        // so one list with two entries yields two furnace recipes for the same result. Item
        // holders and block holders can share a list because both are ItemLike, and a block
        // resolves to its block item.
        List<ItemLike> AZURITE_SMELTABLES = List.of(ModItems.RAW_AZURITE, ModBlocks.AZURITE_ORE);
        List<ItemLike> ETERNIUM_SMELTABLES = List.of(ModItems.RAW_ETERNIUM, ModBlocks.ETERNIUM_ORE);
        // A one-element list lets the list-based cooking helpers serve a single input without a
        // separate overload.
        List<ItemLike> VENISON_SMELTABLES = List.of(ModItems.VENISON_MEAT);
        List<ItemLike> GLOWSROOM_SMELTABLES = List.of(ModBlocks.GLOWSROOM);
        List<ItemLike> STARSROOM_SMELTABLES = List.of(ModBlocks.STARSROOM);
        List<ItemLike> LEAFSROOM_SMELTABLES = List.of(ModBlocks.LEAFSROOM);
        List<ItemLike> SHADY_CLAY_BALL_SMELTABLES = List.of(ModItems.SHADY_CLAY_BALL);
        List<ItemLike> SHADY_CLAY_SMELTABLES = List.of(ModBlocks.SHADY_CLAY);
        List<ItemLike> ABYSSAL_COBBLESTONE_SMELTABLES = List.of(ModBlocks.ABYSSAL_COBBLESTONE);
        List<ItemLike> TORRID_ABYSSAL_COBBLESTONE_SMELTABLES = List.of(ModBlocks.TORRID_ABYSSAL_COBBLESTONE);
        // Four inputs share one lead result, so the smelting and blasting calls below produce 4 +
        // 4 = 8 recipes in total.
        List<ItemLike> LEAD_SMELTABLES = List.of(ModItems.RAW_LEAD, ModBlocks.LEAD_ABYSSAL_ORE, ModBlocks.LEAD_TORRID_ORE, ModBlocks.IRRADIATED_LEAD_ORE);
        List<ItemLike> ETERNAL_SANDSTONE_SMELTABLES = List.of(ModBlocks.ETERNAL_SANDSTONE);
        List<ItemLike> ABYSSAL_BRICKS_SMELTABLES = List.of(ModBlocks.ABYSSAL_BRICKS);
        List<ItemLike> TORRID_BRICKS_SMELTABLES = List.of(ModBlocks.TORRID_BRICKS);
        // Eight log and wood variants each become their own charcoal smelting recipe. Each gets
        // its own id, because oreCooking appends the input's item path.
        List<ItemLike> WOOD_CHARCOAL_SMELTABLES = List.of(ModBlocks.ETERNAL_LOG, ModBlocks.ABYSSAL_LOG, ModBlocks.ETERNAL_WOOD, ModBlocks.ABYSSAL_WOOD, ModBlocks.STRIPPED_ETERNAL_WOOD, ModBlocks.STRIPPED_ETERNAL_LOG, ModBlocks.STRIPPED_ABYSSAL_WOOD, ModBlocks.STRIPPED_ABYSSAL_LOG);

        // Nine items in all: blaze powder in the four corners, ender eyes on the four edges and
        // the fragment in the centre. The only unlock criterion is holding the fragment, so the
        // recipe shows in the recipe book once one is picked up.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ETERNAL_FOREST_KEY.get())
                .pattern("BCB")
                .pattern("CAC")
                .pattern("BCB")
                .define('C',  Items.ENDER_EYE)
                .define('B', Items.BLAZE_POWDER)
                .define('A', ModItems.ETERNAL_FOREST_KEY_FRAGMENT.get())
                .unlockedBy("has_eternal_forest_key_fragment", has(ModItems.ETERNAL_FOREST_KEY_FRAGMENT))
                .save(recipeOutput);

        // Uses 6 crying obsidian in the top and bottom rows, with magma blocks on both sides of a
        // central ender eye. Unlock criteria are OR'ed, so picking up any one of the three
        // ingredients unlocks the recipe.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DIMENSIONAL_TRAVELLER.get())
                .pattern("BBB")
                .pattern("ACA")
                .pattern("BBB")
                .define('A', Blocks.MAGMA_BLOCK)
                .define('B', Blocks.CRYING_OBSIDIAN)
                .define('C', Items.ENDER_EYE)
                .unlockedBy("has_ender_eye", has(Items.ENDER_EYE))
                .unlockedBy("has_crying_obsidian", has(Blocks.CRYING_OBSIDIAN))
                .unlockedBy("has_magma_block", has(Blocks.MAGMA_BLOCK))
                .save(recipeOutput);

        // Eight ender pearls ring a single fairy dust. Holding either ingredient unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.DIMENSIONAL_REVERSER.get())
                .pattern("BBB")
                .pattern("BAB")
                .pattern("BBB")
                .define('A', ModItems.FAIRY_DUST.get())
                .define('B', Items.ENDER_PEARL)
                .unlockedBy("has_ender_pearl", has(Items.ENDER_PEARL))
                .unlockedBy("has_fairy_dust", has(ModItems.FAIRY_DUST))
                .save(recipeOutput);

        // A 2x2 shape fits the player's inventory grid as well as a crafting table, and turns 4
        // sand into 1 sandstone. The recipe id is the default one, derived from the sandstone's
        // item path.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNAL_SANDSTONE.get())
                .pattern("BB")
                .pattern("BB")
                .define('B', ModBlocks.ETERNAL_SAND.get())
                .unlockedBy("has_eternal_sand", has(ModBlocks.ETERNAL_SAND))
                .save(recipeOutput);

        // 9 raw eternium pack into one block. The shapeless recipe at 957 unpacks it back into 9,
        // so converting in either direction loses nothing.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.RAW_ETERNIUM_BLOCK.get())
                .pattern("BBB")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.RAW_ETERNIUM.get())
                .unlockedBy("has_raw_eternium", has(ModItems.RAW_ETERNIUM))
                .save(recipeOutput);

        // Packs 9 ingots into a block. Its inverse is the shapeless recipe at 952, and because the
        // two results differ, the two default ids never collide.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNIUM_BLOCK.get())
                .pattern("BBB")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Helmet costs 5 ingots. A two-row shaped pattern matches at any vertical offset, so it
        // can sit in either the top two or the bottom two rows of the table.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ETERNIUM_HELMET.get())
                .pattern("BBB")
                .pattern("B B")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Boots cost 4 ingots. The gap in each row must stay empty for the grid to match.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ETERNIUM_BOOTS.get())
                .pattern("B B")
                .pattern("B B")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Leggings cost 7 ingots. With the helmet (5), chestplate (8) and boots (4), the full set
        // takes 5 + 8 + 7 + 4 = 24.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ETERNIUM_LEGGINGS.get())
                .pattern("BBB")
                .pattern("B B")
                .pattern("B B")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Chestplate takes 8 ingots, with the open slot in the top middle.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ETERNIUM_CHESTPLATE.get())
                .pattern("B B")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Pickaxe takes 3 ingots and 2 sticks. The spaces around the sticks are slots that must
        // stay empty.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ETERNIUM_PICKAXE.get())
                .pattern("BBB")
                .pattern(" A ")
                .pattern(" A ")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .define('A', Items.STICK)
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Axe uses a 2-wide pattern. Shaped matching also accepts the left-right mirror, so the
        // blade can face either side, and the recipe can sit in either pair of columns.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ETERNIUM_AXE.get())
                .pattern("BB")
                .pattern("BA")
                .pattern(" A")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .define('A', Items.STICK)
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Shovel uses a 1-wide column, so it matches in any of the three columns of the table.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ETERNIUM_SHOVEL.get())
                .pattern("B")
                .pattern("A")
                .pattern("A")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .define('A', Items.STICK)
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Sword takes 2 ingots above 1 stick, in a single column that matches in any column of the
        // grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ETERNIUM_SWORD.get())
                .pattern("B")
                .pattern("B")
                .pattern("A")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .define('A', Items.STICK)
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // Hoe takes 2 ingots and 2 sticks. As with the axe, mirrored placement also matches.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ETERNIUM_HOE.get())
                .pattern("BB")
                .pattern(" A")
                .pattern(" A")
                .define('B', ModItems.ETERNIUM_INGOT.get())
                .define('A', Items.STICK)
                .unlockedBy("has_eternium_ingot", has(ModItems.ETERNIUM_INGOT))
                .save(recipeOutput);

        // One-way conversion: 4 eternal dust make 1 crystal, and this file has no recipe that
        // turns the crystal back into dust.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNAL_CRYSTAL.get())
                .pattern("BB")
                .pattern("BB")
                .define('B', ModItems.ETERNAL_DUST.get())
                .unlockedBy("has_eternal_dust", has(ModItems.ETERNAL_DUST))
                .save(recipeOutput);

        // 9 raw azurite make a block. The shapeless recipe at 967 gives back the 9.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.RAW_AZURITE_BLOCK.get())
                .pattern("BBB")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.RAW_AZURITE.get())
                .unlockedBy("has_raw_azurite", has(ModItems.RAW_AZURITE))
                .save(recipeOutput);

        // 9 gems make a block, and 962 gives them back. The gem also comes from cooking at
        // 1323–1324, which uses separate ids.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.AZURITE_BLOCK.get())
                .pattern("BBB")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.AZURITE_GEM.get())
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        // Azurite armor uses the same shapes and costs as the eternium set (5, 4, 7, 8 gems), with
        // only the material and unlock item changed.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AZURITE_HELMET.get())
                .pattern("BBB")
                .pattern("B B")
                .define('B', ModItems.AZURITE_GEM.get())
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AZURITE_BOOTS.get())
                .pattern("B B")
                .pattern("B B")
                .define('B', ModItems.AZURITE_GEM.get())
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AZURITE_LEGGINGS.get())
                .pattern("BBB")
                .pattern("B B")
                .pattern("B B")
                .define('B', ModItems.AZURITE_GEM.get())
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AZURITE_CHESTPLATE.get())
                .pattern("B B")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.AZURITE_GEM.get())
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        // Azurite tools repeat the eternium shapes with the gem in place of the ingot, still using
        // vanilla sticks as handles.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AZURITE_PICKAXE.get())
                .pattern("BBB")
                .pattern(" A ")
                .pattern(" A ")
                .define('B', ModItems.AZURITE_GEM.get())
                .define('A', Items.STICK)
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AZURITE_AXE.get())
                .pattern("BB")
                .pattern("BA")
                .pattern(" A")
                .define('B', ModItems.AZURITE_GEM.get())
                .define('A', Items.STICK)
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AZURITE_SHOVEL.get())
                .pattern("B")
                .pattern("A")
                .pattern("A")
                .define('B', ModItems.AZURITE_GEM.get())
                .define('A', Items.STICK)
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AZURITE_SWORD.get())
                .pattern("B")
                .pattern("B")
                .pattern("A")
                .define('B', ModItems.AZURITE_GEM.get())
                .define('A', Items.STICK)
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AZURITE_HOE.get())
                .pattern("BB")
                .pattern(" A")
                .pattern(" A")
                .define('B', ModItems.AZURITE_GEM.get())
                .define('A', Items.STICK)
                .unlockedBy("has_azurite_gem", has(ModItems.AZURITE_GEM))
                .save(recipeOutput);

        // 9 carbonite ingots make a block. Its inverse at 972 needs an explicit id, because the
        // ingot's default id is already taken by the shaped recipe at 404.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CARBONITE_BLOCK.get())
                .pattern("BBB")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.CARBONITE_INGOT.get())
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        // 9 ancestral gems pack into the florite block, and 977 unpacks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ANCESTRAL_FLORITE_BLOCK.get())
                .pattern("BBB")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.ANCESTRAL_GEM.get())
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        // 9 lifrite make a block, reversed at 982.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.LIFRITE_BLOCK.get())
                .pattern("BBB")
                .pattern("BBB")
                .pattern("BBB")
                .define('B', ModItems.LIFRITE.get())
                .unlockedBy("has_lifrite", has(ModItems.LIFRITE))
                .save(recipeOutput);

        // Ancestral sword takes 2 gems over a stick. The symbols differ from the other sets, but
        // the shape is the same.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_SWORD.get())
                .pattern("A")
                .pattern("A")
                .pattern("B")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .define('B', Items.STICK)
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        // Makes a 3-tall column: woodsper fang on top, then the gem, then a stick. Either the fang
        // or the gem unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_DAGGER.get())
                .pattern("C")
                .pattern("A")
                .pattern("B")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .define('B', Items.STICK)
                .define('C', ModItems.WOODSPER_FANG.get())
                .unlockedBy("has_woodsper_fang", has(ModItems.WOODSPER_FANG))
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        // Ancestral tools use the same axe, pickaxe, shovel and hoe shapes as the other sets, with
        // gems as the head and vanilla sticks as the handle.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ANCESTRAL_AXE.get())
                .pattern("AA")
                .pattern("AB")
                .pattern(" B")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .define('B', Items.STICK)
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ANCESTRAL_PICKAXE.get())
                .pattern("AAA")
                .pattern(" B ")
                .pattern(" B ")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .define('B', Items.STICK)
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ANCESTRAL_SHOVEL.get())
                .pattern("A")
                .pattern("B")
                .pattern("B")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .define('B', Items.STICK)
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ANCESTRAL_HOE.get())
                .pattern("AA")
                .pattern(" B")
                .pattern(" B")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .define('B', Items.STICK)
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        // Ancestral armor costs 5, 4, 8 and 7 gems for helmet, boots, chestplate and leggings.
        // Holding one gem unlocks all four pieces.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_HELMET.get())
                .pattern("AAA")
                .pattern("A A")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_BOOTS.get())
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_CHESTPLATE.get())
                .pattern("A A")
                .pattern("AAA")
                .pattern("AAA")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_LEGGINGS.get())
                .pattern("AAA")
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        // Needs 4 plain stone blocks (Blocks.STONE, not cobblestone): two flank the gem in the top
        // row and two form the column below. The gem alone unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.TOTEM_STONE.get())
                .pattern("BAB")
                .pattern(" B ")
                .pattern(" B ")
                .define('A', ModItems.ANCESTRAL_GEM.get())
                .define('B', Blocks.STONE)
                .unlockedBy("has_ancestral_gem", has(ModItems.ANCESTRAL_GEM))
                .save(recipeOutput);

        // 8 azurite gems surround one black diamond to make a carbonite ingot. This recipe holds
        // the ingot's default id, which is why the block-to-ingot recipe at 972 is saved under
        // another name. Only holding the black diamond unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.CARBONITE_INGOT.get())
                .pattern("BBB")
                .pattern("BAB")
                .pattern("BBB")
                .define('A', ModItems.BLACK_DIAMOND.get())
                .define('B' , ModItems.AZURITE_GEM.get())
                .unlockedBy("has_black_diamond", has(ModItems.BLACK_DIAMOND))
                .save(recipeOutput);

        // Carbonite sword takes 2 ingots over a stick. The carbonite tools below reuse the shared
        // tool shapes.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.CARBONITE_SWORD.get())
                .pattern("A")
                .pattern("A")
                .pattern("B")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .define('B', Items.STICK)
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.CARBONITE_PICKAXE.get())
                .pattern("AAA")
                .pattern(" B ")
                .pattern(" B ")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .define('B', Items.STICK)
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.CARBONITE_AXE.get())
                .pattern("AA")
                .pattern("AB")
                .pattern(" B")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .define('B', Items.STICK)
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.CARBONITE_SHOVEL.get())
                .pattern("A")
                .pattern("B")
                .pattern("B")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .define('B', Items.STICK)
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.CARBONITE_HOE.get())
                .pattern("AA")
                .pattern(" B")
                .pattern(" B")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .define('B', Items.STICK)
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        // Carbonite armor costs 5, 8, 7 and 4 ingots. The ingot itself costs 8 azurite gems, so
        // the helmet alone comes to 40 gems.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.CARBONITE_HELMET.get())
                .pattern("AAA")
                .pattern("A A")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.CARBONITE_CHESTPLATE.get())
                .pattern("A A")
                .pattern("AAA")
                .pattern("AAA")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.CARBONITE_LEGGINGS.get())
                .pattern("AAA")
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.CARBONITE_BOOTS.get())
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.CARBONITE_INGOT.get())
                .unlockedBy("has_carbonite_ingot", has(ModItems.CARBONITE_INGOT))
                .save(recipeOutput);

        // Ancestral silk has armor recipes only, at the standard costs: 5 helmet, 8 chestplate, 7
        // leggings, 4 boots.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_SILK_HELMET.get())
                .pattern("AAA")
                .pattern("A A")
                .define('A', ModItems.ANCESTRAL_SILK.get())
                .unlockedBy("has_ancestral_silk", has(ModItems.ANCESTRAL_SILK))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_SILK_CHESTPLATE.get())
                .pattern("A A")
                .pattern("AAA")
                .pattern("AAA")
                .define('A', ModItems.ANCESTRAL_SILK.get())
                .unlockedBy("has_ancestral_silk", has(ModItems.ANCESTRAL_SILK))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_SILK_LEGGINGS.get())
                .pattern("AAA")
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.ANCESTRAL_SILK.get())
                .unlockedBy("has_ancestral_silk", has(ModItems.ANCESTRAL_SILK))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ANCESTRAL_SILK_BOOTS.get())
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.ANCESTRAL_SILK.get())
                .unlockedBy("has_ancestral_silk", has(ModItems.ANCESTRAL_SILK))
                .save(recipeOutput);

        /* Abyssal and Torrid */

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.CRYSTAL_ABYSM_KEY.get())
                .pattern("BAB")
                .pattern("ACA")
                .pattern("BAB")
                .define('A', Items.ENDER_EYE)
                .define('B', Items.AMETHYST_SHARD)
                .define('C', ModItems.HEART_OF_VINES.get())
                .unlockedBy("has_heart_of_vines", has(ModItems.HEART_OF_VINES))
                .save(recipeOutput);

        // Amethyst shards sit on the four edges and abyssal stone in the four corners around one
        // amethyst gem. The abyssal stone holder is passed directly as an ItemLike, without
        // .get().
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.AMETHYST_BEACON.get())
                .pattern("BAB")
                .pattern("ACA")
                .pattern("BAB")
                .define('A', Items.AMETHYST_SHARD)
                .define('B', ModBlocks.ABYSSAL_STONE)
                .define('C', ModItems.AMETHYST_GEM.get())
                .unlockedBy("has_amethyst_gem", has(ModItems.AMETHYST_GEM))
                .save(recipeOutput);

        // 4 clay balls make a block of shady clay. The block can then be smelted into shady bricks
        // at 1348, and the ball smelts into a single brick at 1347.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADY_CLAY.get())
                .pattern("CC")
                .pattern("CC")
                .define('C', ModItems.SHADY_CLAY_BALL.get())
                .unlockedBy("has_shady_clay_ball", has(ModItems.SHADY_CLAY_BALL))
                .save(recipeOutput);

        // 4 bricks make the bricks block. The same block also comes from smelting shady clay, and
        // that recipe's id carries a _from_smelting suffix, so the two don't collide.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADY_BRICKS.get())
                .pattern("CC")
                .pattern("CC")
                .define('C', ModItems.SHADY_BRICK.get())
                .unlockedBy("has_shady_brick", has(ModItems.SHADY_BRICK))
                .save(recipeOutput);

        // Four shady bricks in a diamond shape make a vanilla decorated pot. The default id would
        // come from the vanilla result and land in the minecraft namespace, so an explicit
        // mod-namespaced id is given instead.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.DECORATED_POT)
                .pattern(" C ")
                .pattern("C C")
                .pattern(" C ")
                .define('C', ModItems.SHADY_BRICK.get())
                .unlockedBy("has_shady_brick", has(ModItems.SHADY_BRICK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "decorated_pot_from_shady_bricks"));

        // Three shady bricks in a V make a vanilla flower pot. The explicit id is used for the
        // same namespace reason as the decorated pot.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.FLOWER_POT)
                .pattern("C C")
                .pattern(" C ")
                .define('C', ModItems.SHADY_BRICK.get())
                .unlockedBy("has_shady_brick", has(ModItems.SHADY_BRICK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "flower_pot_from_shady_bricks"));

        // 9 raw uranium make a block. The shapeless recipe after the section comment turns it back
        // into 9.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BLOCK_OF_URANIUM.get())
                .pattern("CCC")
                .pattern("CCC")
                .pattern("CCC")
                .define('C', ModItems.RAW_URANIUM.get())
                .unlockedBy("has_raw_uranium", has(ModItems.RAW_URANIUM))
                .save(recipeOutput);

        // 4 abyssal stone make only 1 abyssal bricks by crafting, while the stonecutter at 1538
        // gives 1 bricks per stone.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS.get())
                .pattern("CC")
                .pattern("CC")
                .define('C', ModBlocks.ABYSSAL_STONE.get())
                .unlockedBy("has_abyssal_stone", has(ModBlocks.ABYSSAL_STONE))
                .save(recipeOutput);

        // 4 torrid abyssal stone make 1 torrid bricks. The stonecutter at 1550 yields 1 per stone.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_BRICKS.get())
                .pattern("CC")
                .pattern("CC")
                .define('C', ModBlocks.TORRID_ABYSSAL_STONE.get())
                .unlockedBy("has_torrid_abyssal_stone", has(ModBlocks.TORRID_ABYSSAL_STONE))
                .save(recipeOutput);

        // 4 resonant crystal dust make one crystal block.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.RESONANT_CRYSTAL.get())
                .pattern("CC")
                .pattern("CC")
                .define('C', ModItems.RESONANT_CRYSTAL_DUST.get())
                .unlockedBy("has_resonant_crystal_dust", has(ModItems.RESONANT_CRYSTAL_DUST))
                .save(recipeOutput);

        // Two amazonite shards flank one gem, above two abyssal sticks, not vanilla sticks. Either
        // the gem or a shard unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AMAZONITE_PICKAXE.get())
                .pattern("ABA")
                .pattern(" C ")
                .pattern(" C ")
                .define('A', ModItems.AMAZONITE_SHARD.get())
                .define('B', ModItems.AMAZONITE_GEM.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_amazonite_gem", has(ModItems.AMAZONITE_GEM))
                .unlockedBy("has_amazonite_shard", has(ModItems.AMAZONITE_SHARD))
                .save(recipeOutput);

        // The axe takes 2 shards, 1 gem and 2 abyssal sticks. Its gem sits at the top right, and
        // the mirrored layout also matches.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AMAZONITE_AXE.get())
                .pattern("AB")
                .pattern("AC")
                .pattern(" C")
                .define('A', ModItems.AMAZONITE_SHARD.get())
                .define('B', ModItems.AMAZONITE_GEM.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_amazonite_gem", has(ModItems.AMAZONITE_GEM))
                .unlockedBy("has_amazonite_shard", has(ModItems.AMAZONITE_SHARD))
                .save(recipeOutput);

        // The shovel uses only a shard and two abyssal sticks, so a shard is its only unlock
        // criterion.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AMAZONITE_SHOVEL.get())
                .pattern("A")
                .pattern("C")
                .pattern("C")
                .define('A', ModItems.AMAZONITE_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_amazonite_shard", has(ModItems.AMAZONITE_SHARD))
                .save(recipeOutput);

        // The hoe takes a shard and a gem on top, with two abyssal sticks below. Symbol order in
        // define calls doesn't matter, only the mapping does.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.AMAZONITE_HOE.get())
                .pattern("AB")
                .pattern(" C")
                .pattern(" C")
                .define('B', ModItems.AMAZONITE_GEM.get())
                .define('A', ModItems.AMAZONITE_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_amazonite_shard", has(ModItems.AMAZONITE_SHARD))
                .unlockedBy("has_amazonite_gem", has(ModItems.AMAZONITE_GEM))
                .save(recipeOutput);

        // The sword column runs shard, then gem, then abyssal stick, from top to bottom.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AMAZONITE_SWORD.get())
                .pattern("A")
                .pattern("B")
                .pattern("C")
                .define('B', ModItems.AMAZONITE_GEM.get())
                .define('A', ModItems.AMAZONITE_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_amazonite_shard", has(ModItems.AMAZONITE_SHARD))
                .unlockedBy("has_amazonite_gem", has(ModItems.AMAZONITE_GEM))
                .save(recipeOutput);

        // Garnet tools repeat the amazonite shapes with garnet shard and gem, and all of them use
        // the abyssal stick as the handle.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.GARNET_SWORD.get())
                .pattern("A")
                .pattern("B")
                .pattern("C")
                .define('B', ModItems.GARNET_GEM.get())
                .define('A', ModItems.GARNET_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.GARNET_AXE.get())
                .pattern("AB")
                .pattern("AC")
                .pattern(" C")
                .define('B', ModItems.GARNET_GEM.get())
                .define('A', ModItems.GARNET_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.GARNET_PICKAXE.get())
                .pattern("ABA")
                .pattern(" C ")
                .pattern(" C ")
                .define('B', ModItems.GARNET_GEM.get())
                .define('A', ModItems.GARNET_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        // The shovel takes only a shard, yet it lists both shard and gem as criteria; the OR rule
        // lets either one unlock it.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.GARNET_SHOVEL.get())
                .pattern("A")
                .pattern("C")
                .pattern("C")
                .define('A', ModItems.GARNET_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.GARNET_HOE.get())
                .pattern("AB")
                .pattern(" C")
                .pattern(" C")
                .define('B', ModItems.GARNET_GEM.get())
                .define('A', ModItems.GARNET_SHARD.get())
                .define('C', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        // This helmet takes 4 garnet shards and 1 garnet gem in the top centre. The AMETHYST armor
        // pieces crafted here are the bases for the lead smithing upgrades at 1576–1582.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AMETHYST_HELMET.get())
                .pattern("ABA")
                .pattern("A A")
                .define('B', ModItems.GARNET_GEM.get())
                .define('A', ModItems.GARNET_SHARD.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        // The chestplate takes 7 shards and 1 gem in the centre of the middle row.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AMETHYST_CHESTPLATE.get())
                .pattern("A A")
                .pattern("ABA")
                .pattern("AAA")
                .define('B', ModItems.GARNET_GEM.get())
                .define('A', ModItems.GARNET_SHARD.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        // The leggings take 6 shards and 1 gem in the top centre.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AMETHYST_LEGGINGS.get())
                .pattern("ABA")
                .pattern("A A")
                .pattern("A A")
                .define('B', ModItems.GARNET_GEM.get())
                .define('A', ModItems.GARNET_SHARD.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .save(recipeOutput);

        // The boots take 4 shards and no gem, so only a shard unlocks them.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.AMETHYST_BOOTS.get())
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.GARNET_SHARD.get())
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .save(recipeOutput);

        // 2 abyssal stone stacked vertically make 2 abyssal sticks. This recipe and the next share
        // a result, so each needs its own explicit id to avoid a duplicate-id failure.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ABYSSAL_STICK.get(), 2)
                .pattern("A")
                .pattern("A")
                .define('A', ModBlocks.ABYSSAL_STONE.get())
                .unlockedBy("has_abyssal_stone", has(ModBlocks.ABYSSAL_STONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "abyssal_stick_from_abyssal_cobblestone"));

        // This is the torrid-stone version of the stick recipe. It gives the same 2 sticks under a
        // separate id.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ABYSSAL_STICK.get(), 2)
                .pattern("A")
                .pattern("A")
                .define('A', ModBlocks.TORRID_ABYSSAL_STONE.get())
                .unlockedBy("has_torrid_abyssal_stone", has(ModBlocks.TORRID_ABYSSAL_STONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "abyssal_stick_from_torrid_abyssal_cobblestone"));

        // An abyssal stick over a cobblestone makes a vanilla lever. The explicit id keeps the
        // recipe in the mod namespace and apart from the torrid version.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Items.LEVER)
                .pattern("B")
                .pattern("A")
                .define('A', ModBlocks.ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "lever_from_abyssal_cobblestone"));

        // The torrid-cobblestone lever. Its unlock criterion passes the resolved block via .get(),
        // which has() accepts just as it does the holder.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Items.LEVER)
                .pattern("B")
                .pattern("A")
                .define('A', ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "lever_from_torrid_abyssal_cobblestone"));

        // The abyssal and torrid stone tools come in pairs that differ only in cobblestone type
        // and result item. Each recipe is saved with its own explicit id.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ABYSSAL_SWORD.get())
                .pattern("A")
                .pattern("A")
                .pattern("B")
                .define('A', ModBlocks.ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_sword_from_abyssal_cobblestone"));

        // The torrid sword takes two torrid abyssal cobblestone over an abyssal stick.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.TORRID_SWORD.get())
                .pattern("A")
                .pattern("A")
                .pattern("B")
                .define('A', ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_sword_from_torrid_abyssal_cobblestone"));

        // The pickaxe takes 3 cobblestone over two abyssal sticks. The torrid version follows with
        // the same layout.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ABYSSAL_PICKAXE.get())
                .pattern("AAA")
                .pattern(" B ")
                .pattern(" B ")
                .define('A', ModBlocks.ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_pickaxe_from_abyssal_cobblestone"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.TORRID_PICKAXE.get())
                .pattern("AAA")
                .pattern(" B ")
                .pattern(" B ")
                .define('A', ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_pickaxe_from_torrid_abyssal_cobblestone"));

        // The axe, shovel and hoe pairs below follow the same cobblestone-and-abyssal-stick
        // layouts as the vanilla stone tools.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ABYSSAL_AXE.get())
                .pattern("AA")
                .pattern("AB")
                .pattern(" B")
                .define('A', ModBlocks.ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_axe_from_abyssal_cobblestone"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.TORRID_AXE.get())
                .pattern("AA")
                .pattern("AB")
                .pattern(" B")
                .define('A', ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_axe_from_torrid_abyssal_cobblestone"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ABYSSAL_SHOVEL.get())
                .pattern("A")
                .pattern("B")
                .pattern("B")
                .define('A', ModBlocks.ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_shovel_from_abyssal_cobblestone"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.TORRID_SHOVEL.get())
                .pattern("A")
                .pattern("B")
                .pattern("B")
                .define('A', ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_shovel_from_torrid_abyssal_cobblestone"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ABYSSAL_HOE.get())
                .pattern("AA")
                .pattern(" B")
                .pattern(" B")
                .define('A', ModBlocks.ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_hoe_from_abyssal_cobblestone"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.TORRID_HOE.get())
                .pattern("AA")
                .pattern(" B")
                .pattern(" B")
                .define('A', ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .define('B', ModItems.ABYSSAL_STICK.get())
                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stone_hoe_from_torrid_abyssal_cobblestone"));

        // 8 abyssal cobblestone in a ring make a vanilla furnace. It needs an explicit id because
        // the result is a vanilla item and a second recipe follows with the same result.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Items.FURNACE)
                .pattern("AAA")
                .pattern("A A")
                .pattern("AAA")
                .define('A', ModBlocks.ABYSSAL_COBBLESTONE.get())
                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "furnace_from_abyssal_cobblestone"));

        // This torrid-cobblestone furnace differs from the previous recipe only in material and
        // id.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Items.FURNACE)
                .pattern("AAA")
                .pattern("A A")
                .pattern("AAA")
                .define('A', ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get())
                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "furnace_from_torrid_abyssal_cobblestone"));

        // 9 raw lead make a block. Its shapeless inverse is at 994.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BLOCK_OF_RAW_LEAD.get())
                .pattern("CCC")
                .pattern("CCC")
                .pattern("CCC")
                .define('C', ModItems.RAW_LEAD.get())
                .unlockedBy("has_raw_lead", has(ModItems.RAW_LEAD))
                .save(recipeOutput);

        // 9 lead ingots make a block, reversed at 999. Lead blocks are also ingredients for the
        // Geiger counter and lead core further down.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BLOCK_OF_LEAD.get())
                .pattern("CCC")
                .pattern("CCC")
                .pattern("CCC")
                .define('C', ModItems.LEAD_INGOT.get())
                .unlockedBy("has_lead_ingot", has(ModItems.LEAD_INGOT))
                .save(recipeOutput);

        // A row of 3 raw uranium sits between two rows of 3 lead ingots, for 6 ingots and 3
        // uranium in all. Only raw uranium unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.RADIOACTIVE_FUEL_BAR.get())
                .pattern("AAA")
                .pattern("BBB")
                .pattern("AAA")
                .define('A', ModItems.LEAD_INGOT.get())
                .define('B', ModItems.RAW_URANIUM.get())
                .unlockedBy("has_raw_uranium", has(ModItems.RAW_URANIUM))
                .save(recipeOutput);

        // Needs 2 netherite ingots, 2 amazonite gems and 2 garnet gems. The two gems swap roles in
        // the next recipe, so both arrangements craft a magnet, and the two recipes need distinct
        // ids.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MAGNET.get())
                .pattern("C C")
                .pattern("BAA")
                .pattern(" B ")
                .define('A', ModItems.AMAZONITE_GEM.get())
                .define('B', ModItems.GARNET_GEM.get())
                .define('C', Items.NETHERITE_INGOT)
                .unlockedBy("has_amazonite_gem", has(ModItems.AMAZONITE_GEM))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .unlockedBy("has_netherite_ingot", has(Items.NETHERITE_INGOT))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "magnet_01"));

        // Same layout as magnet_01 with the gem assignments swapped. Horizontal mirroring of each
        // layout is accepted as well.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MAGNET.get())
                .pattern("C C")
                .pattern("BAA")
                .pattern(" B ")
                .define('A', ModItems.GARNET_GEM.get())
                .define('B', ModItems.AMAZONITE_GEM.get())
                .define('C', Items.NETHERITE_INGOT)
                .unlockedBy("has_amazonite_gem", has(ModItems.AMAZONITE_GEM))
                .unlockedBy("has_garnet_gem", has(ModItems.GARNET_GEM))
                .unlockedBy("has_netherite_ingot", has(Items.NETHERITE_INGOT))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "magnet_02"));

        /* Vanilla Minecraft */

        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.CRAFTING_TABLE)
                .pattern("AA")
                .pattern("AA")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crafting_table_from_abyssal_planks"));

        // 4 eternal planks make a vanilla crafting table. It gets an explicit id because the
        // abyssal-planks version just above produces the same vanilla result.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.CRAFTING_TABLE)
                .pattern("AA")
                .pattern("AA")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crafting_table_from_eternal_planks"));

        // Shapeless: any single abyssal log gives 4 planks. The default id comes from the planks'
        // item path.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_PLANKS.get(), 4)
                .requires(ModBlocks.ABYSSAL_LOG)
                .unlockedBy("has_abyssal_log", has(ModBlocks.ABYSSAL_LOG))
                .save(recipeOutput);

        // One eternal log gives 4 eternal planks.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNAL_PLANKS.get(), 4)
                .requires(ModBlocks.ETERNAL_LOG)
                .unlockedBy("has_eternal_log", has(ModBlocks.ETERNAL_LOG))
                .save(recipeOutput);

        // A block gives 9 ingots back. The ingot's default id is free here because eternium
        // smelting uses suffixed ids.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.ETERNIUM_INGOT.get(), 9)
                .requires(ModBlocks.ETERNIUM_BLOCK)
                .unlockedBy("has_eternium_block", has(ModBlocks.ETERNIUM_BLOCK))
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.RAW_ETERNIUM.get(), 9)
                .requires(ModBlocks.RAW_ETERNIUM_BLOCK)
                .unlockedBy("has_raw_eternium_block", has(ModBlocks.RAW_ETERNIUM_BLOCK))
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.AZURITE_GEM.get(), 9)
                .requires(ModBlocks.AZURITE_BLOCK)
                .unlockedBy("has_azurite_block", has(ModBlocks.AZURITE_BLOCK))
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.RAW_AZURITE.get(), 9)
                .requires(ModBlocks.RAW_AZURITE_BLOCK)
                .unlockedBy("has_raw_azurite_block", has(ModBlocks.RAW_AZURITE_BLOCK))
                .save(recipeOutput);

        // Without the explicit id, this recipe would reuse the carbonite ingot's default id, which
        // the shaped recipe at 404 already holds, and the run would fail.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.CARBONITE_INGOT.get(), 9)
                .requires(ModBlocks.CARBONITE_BLOCK)
                .unlockedBy("has_carbonite_block", has(ModBlocks.CARBONITE_BLOCK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "carbonite_ingot_from_carbonite_block"));

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.ANCESTRAL_GEM.get(), 9)
                .requires(ModBlocks.ANCESTRAL_FLORITE_BLOCK)
                .unlockedBy("has_ancestral_florite_block", has(ModBlocks.ANCESTRAL_FLORITE_BLOCK))
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.LIFRITE.get(), 9)
                .requires(ModBlocks.LIFRITE_BLOCK)
                .unlockedBy("has_lifrite_block", has(ModBlocks.LIFRITE_BLOCK))
                .save(recipeOutput);

        /* Abyssal and Torrid */

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.RAW_URANIUM.get(), 9)
                .requires(ModBlocks.BLOCK_OF_URANIUM)
                .unlockedBy("has_block_of_uranium", has(ModBlocks.BLOCK_OF_URANIUM))
                .save(recipeOutput);

        // A raw lead block gives back the 9 raw lead used to make it at 877.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.RAW_LEAD.get(), 9)
                .requires(ModBlocks.BLOCK_OF_RAW_LEAD)
                .unlockedBy("has_block_of_raw_lead", has(ModBlocks.BLOCK_OF_RAW_LEAD))
                .save(recipeOutput);

        // A lead block gives back 9 ingots.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.LEAD_INGOT.get(), 9)
                .requires(ModBlocks.BLOCK_OF_LEAD)
                .unlockedBy("has_block_of_lead", has(ModBlocks.BLOCK_OF_LEAD))
                .save(recipeOutput);

        // One flower makes one vanilla dye. Dye recipes need explicit ids because their results
        // are vanilla items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.PURPLE_DYE, 1)
                .requires(ModBlocks.PURPLE_ALLIUM)
                .unlockedBy("has_purple_allium", has(ModBlocks.PURPLE_ALLIUM))
                .save(recipeOutput,  ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "purple_dye_from_purple_allium"));

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.LIGHT_BLUE_DYE, 1)
                .requires(ModBlocks.LIGHT_BLUE_ORCHID)
                .unlockedBy("has_light_blue_orchid", has(ModBlocks.LIGHT_BLUE_ORCHID))
                .save(recipeOutput,  ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "light_blue_dye_from_light_blue_orchid"));

        // Two different flowers both give pink dye, so this recipe and the next one must be saved
        // under different ids.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.PINK_DYE, 1)
                .requires(ModBlocks.PINK_CACTUS_FLOWER)
                .unlockedBy("has_pink_cactus_flower", has(ModBlocks.PINK_CACTUS_FLOWER))
                .save(recipeOutput,  ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "pink_dye_from_pink_cactus_flower"));

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.PINK_DYE, 1)
                .requires(ModBlocks.PINK_LILY_OF_THE_VALLEY)
                .unlockedBy("has_lily_of_the_valley", has(ModBlocks.PINK_LILY_OF_THE_VALLEY))
                .save(recipeOutput,  ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "pink_dye_from_pink_lily_of_the_valley"));

        // Hazmat pieces use the standard armor shapes with lead ingots: 5 for the mask, 8 for the
        // jacket, 7 for the pants and 4 for the boots, so 24 ingots for the set.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.HAZMAT_MASK.get())
                .pattern("AAA")
                .pattern("A A")
                .define('A', ModItems.LEAD_INGOT.get())
                .unlockedBy("has_lead_ingot", has(ModItems.LEAD_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.HAZMAT_JACKET.get())
                .pattern("A A")
                .pattern("AAA")
                .pattern("AAA")
                .define('A', ModItems.LEAD_INGOT.get())
                .unlockedBy("has_lead_ingot", has(ModItems.LEAD_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.HAZMAT_PANTS.get())
                .pattern("AAA")
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.LEAD_INGOT.get())
                .unlockedBy("has_lead_ingot", has(ModItems.LEAD_INGOT))
                .save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.HAZMAT_BOOTS.get())
                .pattern("A A")
                .pattern("A A")
                .define('A', ModItems.LEAD_INGOT.get())
                .unlockedBy("has_lead_ingot", has(ModItems.LEAD_INGOT))
                .save(recipeOutput);

        // A smithing template duplicator: 1 template, 7 lead ingots and 1 amethyst block give 2
        // templates, so each craft adds one. It unlocks only once a template is held.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE.get(), 2)
                .pattern("ABA")
                .pattern("ACA")
                .pattern("AAA")
                .define('A', ModItems.LEAD_INGOT.get())
                .define('B', ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE.get())
                .define('C', Blocks.AMETHYST_BLOCK)
                .unlockedBy("has_lead_upgrade_smithing_template", has(ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE))
                .save(recipeOutput);

        /* Wood Stuff */

        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_WOOD.get(), 3)
                .pattern("AA")
                .pattern("AA")
                .define('A', ModBlocks.ABYSSAL_LOG.get())
                .unlockedBy("has_abyssal_log", has(ModBlocks.ABYSSAL_LOG))
                .save(recipeOutput);

        // 4 stripped abyssal logs give 3 stripped wood.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.STRIPPED_ABYSSAL_WOOD.get(), 3)
                .pattern("AA")
                .pattern("AA")
                .define('A', ModBlocks.STRIPPED_ABYSSAL_LOG.get())
                .unlockedBy("has_stripped_abyssal_log", has(ModBlocks.STRIPPED_ABYSSAL_LOG))
                .save(recipeOutput);

        // 2 abyssal planks stacked vertically give 4 vanilla sticks. The explicit id keeps this
        // recipe apart from the eternal-planks version and from vanilla's own stick recipe id.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, Items.STICK, 4)
                .pattern("A")
                .pattern("A")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stick_from_abyssal_planks"));

        // The eternal-planks stick recipe, with the same 2-to-4 yield.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, Items.STICK, 4)
                .pattern("A")
                .pattern("A")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .unlockedBy("has_eternal_planks",has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "stick_from_eternal_planks"));

        // Vanilla wooden tools made from either mod plank. Each tool has an eternal and an abyssal
        // version with its own explicit id, and all of them use vanilla sticks as handles.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, Items.WOODEN_SWORD)
                .pattern("A")
                .pattern("A")
                .pattern("B")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_sword_from_eternal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, Items.WOODEN_SWORD)
                .pattern("A")
                .pattern("A")
                .pattern("B")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_sword_from_abyssal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_AXE)
                .pattern("AA")
                .pattern("AB")
                .pattern(" B")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_axe_from_abyssal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_AXE)
                .pattern("AA")
                .pattern("AB")
                .pattern(" B")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_axe_from_eternal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_PICKAXE)
                .pattern("AAA")
                .pattern(" B ")
                .pattern(" B ")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_pickaxe_from_eternal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_PICKAXE)
                .pattern("AAA")
                .pattern(" B ")
                .pattern(" B ")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_pickaxe_from_abyssal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_SHOVEL)
                .pattern("A")
                .pattern("B")
                .pattern("B")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_shovel_from_eternal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_SHOVEL)
                .pattern("A")
                .pattern("B")
                .pattern("B")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_shovel_from_abyssal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_HOE)
                .pattern("AA")
                .pattern(" B")
                .pattern(" B")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_hoe_from_eternal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.WOODEN_HOE)
                .pattern("AA")
                .pattern(" B")
                .pattern(" B")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .define('B', Items.STICK)
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "wooden_hoe_from_abyssal_planks"));

        // 8 eternal planks around 1 diamond make a jukebox. Only the diamond unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.JUKEBOX, 1)
                .pattern("AAA")
                .pattern("ABA")
                .pattern("AAA")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .define('B', Items.DIAMOND)
                .unlockedBy("has_diamond", has(Items.DIAMOND))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "jukebox_from_eternal_planks"));

        // The abyssal-plank jukebox, also unlocked only by a diamond.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.JUKEBOX, 1)
                .pattern("AAA")
                .pattern("ABA")
                .pattern("AAA")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .define('B', Items.DIAMOND)
                .unlockedBy("has_diamond", has(Items.DIAMOND))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "jukebox_from_abyssal_planks"));

        // 8 abyssal planks in a ring with an empty centre make a chest.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.CHEST, 1)
                .pattern("AAA")
                .pattern("A A")
                .pattern("AAA")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "chest_from_abyssal_planks"));

        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.CHEST, 1)
                .pattern("AAA")
                .pattern("A A")
                .pattern("AAA")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "chest_from_eternal_planks"));

        // The barrel takes 6 abyssal planks, with one abyssal slab top and bottom in the centre
        // column. Holding either the planks or the slab unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.BARREL, 1)
                .pattern("ABA")
                .pattern("A A")
                .pattern("ABA")
                .define('A', ModBlocks.ABYSSAL_PLANKS.get())
                .define('B', ModBlocks.ABYSSAL_SLAB.get())
                .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                .unlockedBy("has_abyssal_slab", has(ModBlocks.ABYSSAL_SLAB))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "barrel_from_abyssal_planks"));

        // The eternal barrel uses the same layout with eternal planks and slab.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.BARREL, 1)
                .pattern("ABA")
                .pattern("A A")
                .pattern("ABA")
                .define('A', ModBlocks.ETERNAL_PLANKS.get())
                .define('B', ModBlocks.ETERNAL_SLAB.get())
                .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                .unlockedBy("has_eternal_slab", has(ModBlocks.ETERNAL_SLAB))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "barrel_from_eternal_planks"));

        // 7 abyssal slabs in a U make a composter. The only criterion is the slab, even though the
        // id mentions planks.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.COMPOSTER, 1)
                .pattern("A A")
                .pattern("A A")
                .pattern("AAA")
                .define('A', ModBlocks.ABYSSAL_SLAB.get())
                .unlockedBy("has_abyssal_slab", has(ModBlocks.ABYSSAL_SLAB))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "composter_from_abyssal_planks"));

        // The eternal composter takes 7 eternal slabs.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Blocks.COMPOSTER, 1)
                .pattern("A A")
                .pattern("A A")
                .pattern("AAA")
                .define('A', ModBlocks.ETERNAL_SLAB.get())
                .unlockedBy("has_eternal_slab", has(ModBlocks.ETERNAL_SLAB))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "composter_from_eternal_planks"));

        /* Geiger Counter */

        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModItems.GEIGER_COUNTER.get(), 1)
                .pattern("A")
                .pattern("B")
                .pattern("C")
                .define('A', ModBlocks.BLOCK_OF_LEAD.get())
                .define('B', ModItems.RADIOACTIVE_FUEL_BAR.get())
                .define('C', Blocks.TINTED_GLASS)
                .unlockedBy("has_radioactive_fuel_bar", has(ModItems.RADIOACTIVE_FUEL_BAR))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "geiger_counter_base"));

        // Makes a 3-wide, 2-tall recipe: dried kelp on both sides of blaze powder, with bone meal
        // below the centre. Holding any one of the three ingredients unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.IODINE_PILLS.get(), 1)
                .pattern("ABA")
                .pattern(" C ")
                .define('A', Items.DRIED_KELP)
                .define('B', Items.BLAZE_POWDER)
                .define('C', Items.BONE_MEAL)
                .unlockedBy("has_blaze_powder", has(Items.BLAZE_POWDER))
                .unlockedBy("has_bone_meal", has(Items.BONE_MEAL))
                .unlockedBy("has_dried_kelp", has(Items.DRIED_KELP))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "iodine_pills_base"));

        // Three column recipes give the chelating agent injection. They differ only in the bottom
        // item: amethyst shard, amazonite shard or garnet shard. Each needs its own id.
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.CHELATING_AGENT_INJECTION.get(), 1)
                .pattern("A")
                .pattern("B")
                .pattern("C")
                .define('A', Items.FERMENTED_SPIDER_EYE)
                .define('B', Items.GHAST_TEAR)
                .define('C', Items.AMETHYST_SHARD)
                .unlockedBy("has_fermented_spider_eye", has(Items.FERMENTED_SPIDER_EYE))
                .unlockedBy("has_ghast_tear", has(Items.GHAST_TEAR))
                .unlockedBy("has_amethyst_shard", has(Items.AMETHYST_SHARD))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "chelating_agent_injection_with_amethyst"));

        // The amazonite-shard version of the injection.
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.CHELATING_AGENT_INJECTION.get(), 1)
                .pattern("A")
                .pattern("B")
                .pattern("C")
                .define('A', Items.FERMENTED_SPIDER_EYE)
                .define('B', Items.GHAST_TEAR)
                .define('C', ModItems.AMAZONITE_SHARD.get())
                .unlockedBy("has_fermented_spider_eye", has(Items.FERMENTED_SPIDER_EYE))
                .unlockedBy("has_ghast_tear", has(Items.GHAST_TEAR))
                .unlockedBy("has_amazonite_shard", has(ModItems.AMAZONITE_SHARD))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "chelating_agent_injection_with_amazonite"));

        // The garnet-shard version of the injection.
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.CHELATING_AGENT_INJECTION.get(), 1)
                .pattern("A")
                .pattern("B")
                .pattern("C")
                .define('A', Items.FERMENTED_SPIDER_EYE)
                .define('B', Items.GHAST_TEAR)
                .define('C', ModItems.GARNET_SHARD.get())
                .unlockedBy("has_fermented_spider_eye", has(Items.FERMENTED_SPIDER_EYE))
                .unlockedBy("has_ghast_tear", has(Items.GHAST_TEAR))
                .unlockedBy("has_garnet_shard", has(ModItems.GARNET_SHARD))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "chelating_agent_injection_with_garnet"));

        // Shady bricks go in the four corners and lead blocks on the four edges around one
        // resonant obsidian shard. That comes to 4 lead blocks, or 36 lead ingots by the 885
        // recipe.
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.LEAD_CORE.get(), 1)
                .pattern("ABA")
                .pattern("BCB")
                .pattern("ABA")
                .define('A', ModItems.SHADY_BRICK.get())
                .define('B', ModBlocks.BLOCK_OF_LEAD.get())
                .define('C', ModItems.RESONANT_OBSIDIAN_SHARD.get())
                .unlockedBy("has_resonant_obsidian_shard", has(ModItems.RESONANT_OBSIDIAN_SHARD))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "lead_core_base"));

        // Each of the two azurite inputs gets its own furnace recipe: 0.25 experience, 200 ticks
        // (10 s at 20 ticks per second).
        oreSmelting(recipeOutput, AZURITE_SMELTABLES, RecipeCategory.MISC, ModItems.AZURITE_GEM.get(), 0.25f, 200, "azurite");
        // The blast-furnace versions take 100 ticks, half the furnace time. The _from_blasting
        // suffix keeps their ids apart from the smelting ids.
        oreBlasting(recipeOutput, AZURITE_SMELTABLES, RecipeCategory.MISC, ModItems.AZURITE_GEM.get(), 0.25f, 100, "azurite");

        // Eternium takes longer: 300 ticks (15 s) in a furnace and 150 in a blast furnace, for
        // 0.35 experience each.
        oreSmelting(recipeOutput, ETERNIUM_SMELTABLES, RecipeCategory.MISC, ModItems.ETERNIUM_INGOT.get(), 0.35f, 300, "eternium");
        oreBlasting(recipeOutput, ETERNIUM_SMELTABLES, RecipeCategory.MISC, ModItems.ETERNIUM_INGOT.get(), 0.35f, 150, "eternium");

        // Venison can be cooked three ways: furnace in 200 ticks, smoker in 100 ticks (next line),
        // and campfire in 600 ticks (30 s) for 0 experience (line after).
        oreSmelting(recipeOutput, VENISON_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_VENISON_MEAT.get(), 0.10f, 200, "venison");
        foodSmoking(recipeOutput, VENISON_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_VENISON_MEAT.get(), 0.10f, 100, "venison");
        foodCampfire(recipeOutput, VENISON_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_VENISON_MEAT.get(), 0.0f, 600, "venison");

        // The three mushroom-like blocks get the same furnace, smoker and campfire timings as
        // venison.
        oreSmelting(recipeOutput, GLOWSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_GLOWSROOM.get(), 0.10f, 200, "glowsroom");
        foodSmoking(recipeOutput, GLOWSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_GLOWSROOM.get(), 0.10f, 100, "glowsroom");
        foodCampfire(recipeOutput, GLOWSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_GLOWSROOM.get(), 0.0f, 600, "glowsroom");

        oreSmelting(recipeOutput, STARSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_STARSROOM.get(), 0.10f, 200, "starsroom");
        foodSmoking(recipeOutput, STARSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_STARSROOM.get(), 0.10f, 100, "starsroom");
        foodCampfire(recipeOutput, STARSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_STARSROOM.get(), 0.0f, 600, "starsroom");

        oreSmelting(recipeOutput, LEAFSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_LEAFSROOM.get(), 0.10f, 200, "leafsroom");
        foodSmoking(recipeOutput, LEAFSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_LEAFSROOM.get(), 0.10f, 100, "leafsroom");
        foodCampfire(recipeOutput, LEAFSROOM_SMELTABLES, RecipeCategory.FOOD, ModItems.COOKED_LEAFSROOM.get(), 0.0f, 600, "leafsroom");

        /* Abyssal and Torrid */

        oreSmelting(recipeOutput, SHADY_CLAY_BALL_SMELTABLES, RecipeCategory.MISC, ModItems.SHADY_BRICK.get(), 0.00f, 200, "shady_clay");
        // Smelting the shady clay block gives the shady bricks block, for no experience. It shares
        // the shady_clay recipe-book group with the ball-to-brick recipe.
        oreSmelting(recipeOutput, SHADY_CLAY_SMELTABLES, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADY_BRICKS.get(), 0.00f, 200, "shady_clay");
        // Cobblestone smelts back into abyssal stone. This one and the torrid one below are the
        // only cooking routes to stone in this file.
        oreSmelting(recipeOutput, ABYSSAL_COBBLESTONE_SMELTABLES, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_STONE.get(), 0.00f, 200, "abyssal_stone");
        oreSmelting(recipeOutput, TORRID_ABYSSAL_COBBLESTONE_SMELTABLES, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_ABYSSAL_STONE.get(), 0.00f, 200, "torrid_abyssal_stone");

        // Four lead inputs each give a smelting and a blasting recipe, 8 in all, at 0.5 experience
        // and 300 or 150 ticks.
        oreSmelting(recipeOutput, LEAD_SMELTABLES, RecipeCategory.MISC, ModItems.LEAD_INGOT.get(), 0.5f, 300, "lead");
        oreBlasting(recipeOutput, LEAD_SMELTABLES, RecipeCategory.MISC, ModItems.LEAD_INGOT.get(), 0.5f, 150, "lead");

        // Sandstone smelts into its smooth variant. Smooth sandstone also feeds the stairs and
        // slab recipes below.
        oreSmelting(recipeOutput, ETERNAL_SANDSTONE_SMELTABLES, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SMOOTH_ETERNAL_SANDSTONE.get(), 0.0f, 200, "eternal_sandstone");

        // Smelting bricks gives their cracked variant, with a separate recipe each for abyssal and
        // torrid.
        oreSmelting(recipeOutput, ABYSSAL_BRICKS_SMELTABLES, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CRACKED_ABYSSAL_BRICKS.get(), 0.0f, 200, "abyssal_bricks");
        oreSmelting(recipeOutput, TORRID_BRICKS_SMELTABLES, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CRACKED_TORRID_BRICKS.get(), 0.0f, 200, "torrid_bricks");

        // Each of the eight log and wood blocks smelts into one vanilla charcoal. Ids include the
        // input path, which keeps them distinct.
        oreSmelting(recipeOutput, WOOD_CHARCOAL_SMELTABLES, RecipeCategory.BUILDING_BLOCKS, Items.CHARCOAL, 0.00f, 200, "wood_charcoal");

                // stairBuilder returns an unsaved shaped builder: 6 planks in a step shape give 4
                // stairs. The chain still needs its own unlockedBy and save. The group string
                // gathers it in the recipe book with other recipes tagged "abyssal".
                stairBuilder(ModBlocks.ABYSSAL_STAIRS.get(), Ingredient.of(ModBlocks.ABYSSAL_PLANKS))
                        .group("abyssal")
                        .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                        .save(recipeOutput);

                // Eternal stairs follow the same 6-to-4 rule, in the "eternal" group.
                stairBuilder(ModBlocks.ETERNAL_STAIRS.get(), Ingredient.of(ModBlocks.ETERNAL_PLANKS))
                        .group("eternal")
                        .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                        .save(recipeOutput);

                        // The stone and brick stairs below use the same crafting shape. Their ids
                        // are the stairs' default ids, so they never clash with the stonecutting
                        // ids, which end in _stonecutting.
                        stairBuilder(ModBlocks.SHADY_BRICKS_STAIRS.get(), Ingredient.of(ModBlocks.SHADY_BRICKS))
                                .group("shady")
                                .unlockedBy("has_shady_bricks", has(ModBlocks.SHADY_BRICKS))
                                .save(recipeOutput);

                        stairBuilder(ModBlocks.ABYSSAL_BRICKS_STAIRS.get(), Ingredient.of(ModBlocks.ABYSSAL_BRICKS))
                                .group("abyssal")
                                .unlockedBy("has_abyssal_bricks", has(ModBlocks.ABYSSAL_BRICKS))
                                .save(recipeOutput);

                        stairBuilder(ModBlocks.ABYSSAL_COBBLESTONE_STAIRS.get(), Ingredient.of(ModBlocks.ABYSSAL_COBBLESTONE))
                                .group("abyssal")
                                .unlockedBy("has_abyssal_cobblestone", has(ModBlocks.ABYSSAL_COBBLESTONE))
                                .save(recipeOutput);

                        stairBuilder(ModBlocks.ETERNAL_SANDSTONE_STAIRS.get(), Ingredient.of(ModBlocks.ETERNAL_SANDSTONE))
                                .group("eternal")
                                .unlockedBy("has_eternal_sandstone", has(ModBlocks.ETERNAL_SANDSTONE))
                                .save(recipeOutput);

                        stairBuilder(ModBlocks.TORRID_BRICKS_STAIRS.get(), Ingredient.of(ModBlocks.TORRID_BRICKS))
                                .group("torrid")
                                .unlockedBy("has_torrid_bricks", has(ModBlocks.TORRID_BRICKS))
                                .save(recipeOutput);

                        stairBuilder(ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS.get(), Ingredient.of(ModBlocks.TORRID_ABYSSAL_COBBLESTONE))
                                .group("torrid")
                                .unlockedBy("has_torrid_abyssal_cobblestone", has(ModBlocks.TORRID_ABYSSAL_COBBLESTONE))
                                .save(recipeOutput);

                                // Cut and smooth sandstone stairs need those blocks first, made by
                                // cut at 1522 and by smelting at 1355.
                                stairBuilder(ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS.get(), Ingredient.of(ModBlocks.CUT_ETERNAL_SANDSTONE))
                                        .group("eternal")
                                        .unlockedBy("has_cut_eternal_sandstone", has(ModBlocks.CUT_ETERNAL_SANDSTONE))
                                        .save(recipeOutput);

                                stairBuilder(ModBlocks.SMOOTH_ETERNAL_SANDSTONE_STAIRS.get(), Ingredient.of(ModBlocks.SMOOTH_ETERNAL_SANDSTONE))
                                        .group("eternal")
                                        .unlockedBy("has_smooth_eternal_sandstone", has(ModBlocks.SMOOTH_ETERNAL_SANDSTONE))
                                        .save(recipeOutput);

                        // This vanilla slab helper builds a 3-wide row that gives 6 slabs, adds a
                        // has_<material> criterion and saves under the slab's default id, so each
                        // slab block can appear in only one call.
                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.ABYSSAL_SLAB.get(),
                                ModBlocks.ABYSSAL_PLANKS.get()
                        );

                        // 3 shady bricks give 6 slabs. The stonecutter at 1535 gives 2 slabs per
                        // block, the same ratio.
                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.SHADY_BRICKS_SLAB.get(),
                                ModBlocks.SHADY_BRICKS.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.ETERNAL_SLAB.get(),
                                ModBlocks.ETERNAL_PLANKS.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.ETERNAL_SANDSTONE_SLAB.get(),
                                ModBlocks.ETERNAL_SANDSTONE.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.TORRID_BRICKS_SLAB.get(),
                                ModBlocks.TORRID_BRICKS.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.ABYSSAL_BRICKS_SLAB.get(),
                                ModBlocks.ABYSSAL_BRICKS.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB.get(),
                                ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.ABYSSAL_COBBLESTONE_SLAB.get(),
                                ModBlocks.ABYSSAL_COBBLESTONE.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB.get(),
                                ModBlocks.CUT_ETERNAL_SANDSTONE.get()
                        );

                        slab(
                                recipeOutput,
                                RecipeCategory.BUILDING_BLOCKS,
                                ModBlocks.SMOOTH_ETERNAL_SANDSTONE_SLAB.get(),
                                ModBlocks.SMOOTH_ETERNAL_SANDSTONE.get()
                        );

                            // Wood fences: vanilla's fenceBuilder puts planks on the sides and
                            // sticks in the centre, yielding 3 fences, and this chain adds the
                            // group and unlock criterion.
                            fenceBuilder(ModBlocks.ABYSSAL_FENCE.get(), Ingredient.of(ModBlocks.ABYSSAL_PLANKS))
                                    .group("abyssal")
                                    .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                                    .save(recipeOutput);

                            fenceBuilder(ModBlocks.ETERNAL_FENCE.get(), Ingredient.of(ModBlocks.ETERNAL_PLANKS))
                                    .group("eternal")
                                    .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                                    .save(recipeOutput);

                            // A fence gate takes sticks on the sides and planks in the centre
                            // column, giving 1 gate.
                            fenceGateBuilder(ModBlocks.ETERNAL_FENCE_GATE.get(), Ingredient.of(ModBlocks.ETERNAL_PLANKS))
                                    .group("eternal")
                                    .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS))
                                    .save(recipeOutput);

                            fenceGateBuilder(ModBlocks.ABYSSAL_FENCE_GATE.get(), Ingredient.of(ModBlocks.ABYSSAL_PLANKS))
                                    .group("abyssal")
                                    .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS))
                                    .save(recipeOutput);

                            // A door takes 6 planks in a 2x3 block and gives 3 doors. Here the
                            // ingredient and the criterion use the resolved block via .get().
                            doorBuilder(ModBlocks.ETERNAL_DOOR.get(), Ingredient.of(ModBlocks.ETERNAL_PLANKS.get()))
                                    .group("eternal")
                                    .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS.get()))
                                    .save(recipeOutput);

                            // A trapdoor takes 6 planks in two rows of three and gives 2
                            // trapdoors.
                            trapdoorBuilder(ModBlocks.ETERNAL_TRAPDOOR.get(), Ingredient.of(ModBlocks.ETERNAL_PLANKS.get()))
                                    .group("eternal")
                                    .unlockedBy("has_eternal_planks", has(ModBlocks.ETERNAL_PLANKS.get()))
                                    .save(recipeOutput);

                            doorBuilder(ModBlocks.ABYSSAL_DOOR.get(), Ingredient.of(ModBlocks.ABYSSAL_PLANKS.get()))
                                    .group("abyssal")
                                    .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS.get()))
                                    .save(recipeOutput);

                            trapdoorBuilder(ModBlocks.ABYSSAL_TRAPDOOR.get(), Ingredient.of(ModBlocks.ABYSSAL_PLANKS.get()))
                                    .group("abyssal")
                                    .unlockedBy("has_abyssal_planks", has(ModBlocks.ABYSSAL_PLANKS.get()))
                                    .save(recipeOutput);

                            // This vanilla helper turns 4 sandstone in a 2x2 into 4 cut sandstone,
                            // adds its own unlock criterion and saves under the default id.
                            cut(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CUT_ETERNAL_SANDSTONE.get(), ModBlocks.ETERNAL_SANDSTONE.get());
                            // The chiseled helper stacks two of the second argument vertically for
                            // one of the first, so 2 bricks give 1 chiseled bricks. The
                            // stonecutter at 1547 gives the same block from a single bricks block.
                            chiseled(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_ABYSSAL_BRICKS.get(), ModBlocks.ABYSSAL_BRICKS.get());
                            chiseled(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_TORRID_BRICKS.get(), ModBlocks.TORRID_BRICKS.get());
                            chiseled(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_ETERNAL_SANDSTONE.get(), ModBlocks.ETERNAL_SANDSTONE.get());

                            // The wall helper takes two rows of three to make 6 walls, so 6 blocks
                            // give 6 walls, and it saves under the wall's default id.
                            wall(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS_WALL.get(), ModBlocks.ABYSSAL_BRICKS.get());
                            wall(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL.get(), ModBlocks.TORRID_ABYSSAL_COBBLESTONE.get());
                            wall(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNAL_SANDSTONE_WALL.get(), ModBlocks.ETERNAL_SANDSTONE.get());
                            wall(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADY_BRICKS_WALL.get(), ModBlocks.SHADY_BRICKS.get());
                            wall(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_COBBLESTONE_WALL.get(), ModBlocks.ABYSSAL_COBBLESTONE.get());
                            wall(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_BRICKS_WALL.get(), ModBlocks.TORRID_BRICKS.get());

                                    // In stonecutting, one input block gives the stated count: 1
                                    // stair, 2 slabs or 1 wall. Crafting yields fewer: 6 blocks
                                    // make 4 stairs, about 0.67 each.
                                    stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADY_BRICKS_STAIRS, ModBlocks.SHADY_BRICKS, 1);
                                    stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADY_BRICKS_SLAB, ModBlocks.SHADY_BRICKS, 2);
                                    stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADY_BRICKS_WALL, ModBlocks.SHADY_BRICKS, 1);

                                // Abyssal stone can skip the bricks step: it cuts straight into
                                // bricks, brick slabs, stairs and walls. Every id names the stone
                                // as its source.
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS, ModBlocks.ABYSSAL_STONE, 1);
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS_SLAB, ModBlocks.ABYSSAL_STONE, 2);
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS_STAIRS, ModBlocks.ABYSSAL_STONE, 1);
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS_WALL, ModBlocks.ABYSSAL_STONE, 1);

                                // These cut the same shapes from the bricks themselves. The
                                // ingredient path differs from the stone recipes above, so the ids
                                // don't collide.
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS_STAIRS, ModBlocks.ABYSSAL_BRICKS, 1);
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS_SLAB, ModBlocks.ABYSSAL_BRICKS, 2);
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_BRICKS_WALL, ModBlocks.ABYSSAL_BRICKS, 1);

                                // Chiseled abyssal bricks come from either bricks or stone. Giving
                                // both sources here is safe because the ids include the
                                // ingredient.
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_ABYSSAL_BRICKS, ModBlocks.ABYSSAL_BRICKS, 1);
                                stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_ABYSSAL_BRICKS, ModBlocks.ABYSSAL_STONE, 1);

                            // Torrid stone cuts into bricks and chiseled bricks. The brick stairs,
                            // slab and wall come only from the bricks.
                            stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_BRICKS, ModBlocks.TORRID_ABYSSAL_STONE, 1);
                            stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_TORRID_BRICKS, ModBlocks.TORRID_BRICKS, 1);
                            stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_TORRID_BRICKS, ModBlocks.TORRID_ABYSSAL_STONE, 1);
                            stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_BRICKS_STAIRS, ModBlocks.TORRID_BRICKS, 1);
                            stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_BRICKS_SLAB, ModBlocks.TORRID_BRICKS, 2);
                            stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_BRICKS_WALL, ModBlocks.TORRID_BRICKS, 1);

                        // Cobblestone stairs, slabs and walls follow the same 1, 2, 1 yields as
                        // the brick shapes.
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_COBBLESTONE_STAIRS, ModBlocks.ABYSSAL_COBBLESTONE, 1);
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_COBBLESTONE_SLAB, ModBlocks.ABYSSAL_COBBLESTONE, 2);
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSSAL_COBBLESTONE_WALL, ModBlocks.ABYSSAL_COBBLESTONE, 1);

                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_ABYSSAL_COBBLESTONE_STAIRS, ModBlocks.TORRID_ABYSSAL_COBBLESTONE, 1);
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_ABYSSAL_COBBLESTONE_SLAB, ModBlocks.TORRID_ABYSSAL_COBBLESTONE, 2);
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TORRID_ABYSSAL_COBBLESTONE_WALL, ModBlocks.TORRID_ABYSSAL_COBBLESTONE, 1);

                        // Sandstone cuts into stairs and slabs. The wall and the cut and chiseled
                        // blocks follow a few lines down.
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNAL_SANDSTONE_STAIRS, ModBlocks.ETERNAL_SANDSTONE, 1);
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNAL_SANDSTONE_SLAB, ModBlocks.ETERNAL_SANDSTONE, 2);

                        // Cut sandstone slabs come from either plain or cut sandstone, at 2 per
                        // block. Each source gets its own id.
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB, ModBlocks.ETERNAL_SANDSTONE, 2);
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CUT_ETERNAL_SANDSTONE_SLAB, ModBlocks.CUT_ETERNAL_SANDSTONE, 2);

                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ETERNAL_SANDSTONE_WALL, ModBlocks.ETERNAL_SANDSTONE, 1);

                        // Plain sandstone cuts 1:1 into both the chiseled and the cut block, while
                        // crafting needs 2 and 4 blocks for those.
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_ETERNAL_SANDSTONE, ModBlocks.ETERNAL_SANDSTONE, 1);
                        stonecutting(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CUT_ETERNAL_SANDSTONE, ModBlocks.ETERNAL_SANDSTONE, 1);

                // One template, one amethyst piece and one lead ingot make the lead version.
                // Vanilla smithing copies the base item's components, such as enchantments, to the
                // result. The name argument becomes the id, so each call needs a unique name.
                smithingTransform(recipeOutput, ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE, ModItems.AMETHYST_HELMET, ModItems.LEAD_INGOT, RecipeCategory.COMBAT, ModItems.LEAD_AMETHYST_HELMET, "lead_amethyst_helmet_smithing");

                // Upgrades the amethyst chestplate the same way, with its own id name.
                smithingTransform(recipeOutput, ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE, ModItems.AMETHYST_CHESTPLATE, ModItems.LEAD_INGOT, RecipeCategory.COMBAT, ModItems.LEAD_AMETHYST_CHESTPLATE, "lead_amethyst_chestplate_smithing");

                // Upgrades the leggings, with its own id name.
                smithingTransform(recipeOutput, ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE, ModItems.AMETHYST_LEGGINGS, ModItems.LEAD_INGOT, RecipeCategory.COMBAT, ModItems.LEAD_AMETHYST_LEGGINGS, "lead_amethyst_leggings_smithing");

                // Upgrades the boots. Of the four upgrades, only the id name and the base and
                // result items change.
                smithingTransform(recipeOutput, ModItems.LEAD_UPGRADE_SMITHING_TEMPLATE, ModItems.AMETHYST_BOOTS, ModItems.LEAD_INGOT, RecipeCategory.COMBAT, ModItems.LEAD_AMETHYST_BOOTS, "lead_amethyst_boots_smithing");
    }

    /**
     * Selects the vanilla furnace serializer and recipe constructor, and the _from_smelting id
     * suffix, for oreCooking.
     */
    protected static void oreSmelting(RecipeOutput recipeOutput, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        oreCooking(recipeOutput, RecipeSerializer.SMELTING_RECIPE, SmeltingRecipe::new, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * This one selects the blast-furnace types. The _from_blasting suffix lets one input carry
     * both a smelting and a blasting recipe without a duplicate id.
     */
    protected static void oreBlasting(RecipeOutput recipeOutput, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        oreCooking(recipeOutput, RecipeSerializer.BLASTING_RECIPE, BlastingRecipe::new, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Selects the smoker types, with a _from_smoking suffix.
     */
    protected static void foodSmoking(RecipeOutput recipeOutput, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        oreCooking(recipeOutput, RecipeSerializer.SMOKING_RECIPE, SmokingRecipe::new, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smoking");
    }

    /**
     * Selects the campfire types, with a _from_campfire_cooking suffix. The cooking time passed in
     * is used as given, so 600 means 30 s over the fire.
     */
    protected static void foodCampfire(RecipeOutput recipeOutput, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        oreCooking(recipeOutput, RecipeSerializer.CAMPFIRE_COOKING_RECIPE, CampfireCookingRecipe::new, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_campfire_cooking");
    }

    /**
     * The shared engine behind the four cooking wrappers. The serializer and factory pick the
     * cooker type, and the suffix keeps ids unique per cooker. An empty input list emits nothing
     * and raises no error.
     */
    protected static <T extends AbstractCookingRecipe> void oreCooking(
            RecipeOutput recipeOutput,
            RecipeSerializer<T> pCookingSerializer,
            AbstractCookingRecipe.Factory<T> factory,
            List<ItemLike> pIngredients,
            RecipeCategory pCategory,
            ItemLike pResult,
            float pExperience,
            int pCookingTime,
            String pGroup,
            String pSuffix
    ) {
        // Gives each input its own recipe rather than one recipe with a combined ingredient. That
        // way each recipe unlocks from its own input, and each gets an id naming that input.
        for (ItemLike itemlike : pIngredients) {
            // The id is the mod namespace plus the result path, the cooker suffix, an underscore
            // and the input path: result r from input i in a furnace gives
            // dimensionsanddungeons:r_from_smelting_i. Listing the same input twice for one result
            // and cooker would repeat an id.
            SimpleCookingRecipeBuilder.generic(
                            Ingredient.of(itemlike),
                            pCategory,
                            pResult,
                            pExperience,
                            pCookingTime,
                            pCookingSerializer,
                            factory
                    )
                    .group(pGroup)
                    .unlockedBy(getHasName(itemlike), has(itemlike))
                    .save(
                            recipeOutput,
                            "dimensionsanddungeons:" + getItemName(pResult) + pSuffix + "_" + getItemName(itemlike)
                    );

        }
    }

    /**
     * Wraps the vanilla stonecutter builder and derives a unique id and unlock criterion from the
     * item paths, so each call site passes only items and count. Holders and plain items both work
     * through asItem.
     */
    protected static void stonecutting(
            RecipeOutput recipeOutput,
            RecipeCategory category,
            ItemLike result,
            ItemLike ingredient,
            int resultCount
    ) {
        // Only the registry path is used and the namespace is dropped. Items with the same path in
        // different namespaces would therefore give the same name, and every id is placed in the
        // mod namespace.
        String resultName = BuiltInRegistries.ITEM.getKey(result.asItem()).getPath();
        String ingredientName = BuiltInRegistries.ITEM.getKey(ingredient.asItem()).getPath();

        // For result path r and ingredient path i the path is r_from_i_stonecutting. It is unique
        // per (result, ingredient) pair, so repeating a pair would fail the run.
        String recipePath = resultName + "_from_" + ingredientName + "_stonecutting";

        // The count becomes the stack size of the output, such as 2 for slabs. The criterion is
        // named after the ingredient path and fires when that ingredient is held.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(ingredient),
                        category,
                        result,
                        resultCount
                )
                .unlockedBy("has_" + ingredientName, has(ingredient))
                .save(
                        recipeOutput,
                        ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", recipePath)
                );
    }

    /**
     * Builds a smithing-table transform from template, base and addition into result. Unlike the
     * other helpers, it saves under the caller-supplied name in the mod namespace, so the caller
     * is responsible for keeping names unique.
     */
    protected static void smithingTransform(
            RecipeOutput recipeOutput,
            ItemLike template,
            ItemLike base,
            ItemLike addition,
            RecipeCategory category,
            ItemLike result,
            String name
    ) {

        // The recipe unlocks on holding the base item, the piece being upgraded. It does not wait
        // for the template or the addition.
        SmithingTransformRecipeBuilder.smithing(
                        Ingredient.of(template),
                        Ingredient.of(base),
                        Ingredient.of(addition),
                        category,
                        result.asItem()
                )
                .unlocks(RecipeProvider.getHasName(base), RecipeProvider.has(base))
                .save(
                        recipeOutput,
                        ResourceLocation.fromNamespaceAndPath(
                                "dimensionsanddungeons",
                                name
                        )
                );
    }


}
