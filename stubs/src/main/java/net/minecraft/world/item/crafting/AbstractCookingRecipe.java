// Stand-in for Minecraft's AbstractCookingRecipe: one input cooked into a result, with experience and a cooking time.
package net.minecraft.world.item.crafting;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe {
    protected final String group;
    protected final RecipeCategory category;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    /**
     * The constructor takes a RecipeCategory and no recipe type, unlike Minecraft's, which takes
     * the RecipeType and a CookingBookCategory.
     */
    protected AbstractCookingRecipe(String group, RecipeCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.group = group;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public String getGroup() {
        return group;
    }

    public RecipeCategory category() {
        return category;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    public ItemStack getResult() {
        return result;
    }

    public float getExperience() {
        return experience;
    }

    public int getCookingTime() {
        return cookingTime;
    }

    @FunctionalInterface
    public interface Factory<T extends AbstractCookingRecipe> {
        T create(String group, RecipeCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
