// Stand-in for Minecraft's CampfireCookingRecipe: a campfire cooking recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.item.ItemStack;

public class CampfireCookingRecipe extends AbstractCookingRecipe {
    /**
     * Minecraft takes a CookingBookCategory here, not RecipeCategory.
     */
    public CampfireCookingRecipe(String group, RecipeCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        super(group, category, ingredient, result, experience, cookingTime);
    }
}
