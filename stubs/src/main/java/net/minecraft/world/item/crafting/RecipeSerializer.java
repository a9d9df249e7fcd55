// Stand-in for Minecraft's RecipeSerializer: the recipe type id a recipe file names.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/**
 * Here it is only an id, while Minecraft's RecipeSerializer is an interface that encodes and
 * decodes recipes.
 */
public record RecipeSerializer<T>(ResourceLocation id) {
    public static final RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = new RecipeSerializer<>(ResourceLocation.withDefaultNamespace("smelting"));
    public static final RecipeSerializer<BlastingRecipe> BLASTING_RECIPE = new RecipeSerializer<>(ResourceLocation.withDefaultNamespace("blasting"));
    public static final RecipeSerializer<SmokingRecipe> SMOKING_RECIPE = new RecipeSerializer<>(ResourceLocation.withDefaultNamespace("smoking"));
    public static final RecipeSerializer<CampfireCookingRecipe> CAMPFIRE_COOKING_RECIPE = new RecipeSerializer<>(ResourceLocation.withDefaultNamespace("campfire_cooking"));
}
