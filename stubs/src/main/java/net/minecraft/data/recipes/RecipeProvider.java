// Stand-in for Minecraft's RecipeProvider: collects the recipes a mod builds and writes each under data/<ns>/recipe.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;
    protected final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    /** Two recipes under one id stop the run. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        buildRecipes((id, recipe) -> {
            if (recipes.putIfAbsent(id, recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        });
        List<CompletableFuture<?>> writes = new ArrayList<>();
        recipes.forEach((id, recipe) -> writes.add(DataProvider.saveStable(output, recipe, recipePathProvider.json(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    protected static Criterion<ItemPredicate> has(ItemLike item) {
        return new Criterion<>(ItemPredicate.Builder.item().of(item).build());
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }

    protected static String getItemName(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }

    /** Six of the material in steps make four stairs. */
    protected static RecipeBuilder stairBuilder(ItemLike stairs, Ingredient material) {
        return ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, stairs, 4).define('#', material)
                .pattern("#  ").pattern("## ").pattern("###");
    }

    /** Three of the material in a row make six slabs. */
    protected static void slab(RecipeOutput output, RecipeCategory category, ItemLike slab, ItemLike material) {
        ShapedRecipeBuilder.shaped(category, slab, 6).define('#', material).pattern("###")
                .unlockedBy(getHasName(material), has(material)).save(output);
    }

    /** Two rows of three make six walls. */
    protected static void wall(RecipeOutput output, RecipeCategory category, ItemLike wall, ItemLike material) {
        ShapedRecipeBuilder.shaped(category, wall, 6).define('#', material).pattern("###").pattern("###")
                .unlockedBy(getHasName(material), has(material)).save(output);
    }

    /** Two of the material stacked make one chiseled block. */
    protected static void chiseled(RecipeOutput output, RecipeCategory category, ItemLike chiseled, ItemLike material) {
        ShapedRecipeBuilder.shaped(category, chiseled).define('#', material).pattern("#").pattern("#")
                .unlockedBy(getHasName(material), has(material)).save(output);
    }

    /** A square of four make four cut blocks. */
    protected static void cut(RecipeOutput output, RecipeCategory category, ItemLike cut, ItemLike material) {
        ShapedRecipeBuilder.shaped(category, cut, 4).define('#', material).pattern("##").pattern("##")
                .unlockedBy(getHasName(material), has(material)).save(output);
    }

    /** Four of the material and two sticks make three fences. */
    protected static RecipeBuilder fenceBuilder(ItemLike fence, Ingredient material) {
        return ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, fence, 3).define('W', material).define('#', Items.STICK)
                .pattern("W#W").pattern("W#W");
    }

    /** Four sticks and two of the material make one gate. */
    protected static RecipeBuilder fenceGateBuilder(ItemLike gate, Ingredient material) {
        return ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, gate).define('#', Items.STICK).define('W', material)
                .pattern("#W#").pattern("#W#");
    }

    /** Two columns of three make three doors. */
    protected static RecipeBuilder doorBuilder(ItemLike door, Ingredient material) {
        return ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, door, 3).define('#', material)
                .pattern("##").pattern("##").pattern("##");
    }

    /** Two rows of three make two trapdoors. */
    protected static RecipeBuilder trapdoorBuilder(ItemLike trapdoor, Ingredient material) {
        return ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, trapdoor, 2).define('#', material)
                .pattern("###").pattern("###");
    }
}
