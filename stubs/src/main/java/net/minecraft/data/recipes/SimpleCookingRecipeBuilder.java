// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a furnace-type recipe built through the recipe's own factory.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<?> serializer;
    private final AbstractCookingRecipe.Factory<?> factory;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    private String group;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime,
                                       RecipeSerializer<?> serializer, AbstractCookingRecipe.Factory<?> factory) {
        this.category = category;
        this.result = result.asItem();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
        this.factory = factory;
    }

    public static <T extends AbstractCookingRecipe> SimpleCookingRecipeBuilder generic(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime, RecipeSerializer<T> serializer, AbstractCookingRecipe.Factory<T> factory) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer, factory);
    }

    @Override
    public SimpleCookingRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public SimpleCookingRecipeBuilder group(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        RecipeBuilder.ensureUnlocked(id, criteria);
        // The group reaches the factory as set, even null, along with the builder's recipe
        // category, and no unlock advancement is saved. Minecraft passes an empty group when none
        // is set, passes a cooking book category worked out from the serializer and result, and
        // saves an advancement.
        AbstractCookingRecipe recipe = factory.create(group, category, ingredient, new ItemStack(result), experience, cookingTime);
        JsonObject json = RecipeBuilder.header(serializer.id().toString(), recipe.category(), recipe.getGroup());
        json.add("ingredient", RecipeBuilder.ingredient(recipe.getIngredient()));
        json.add("result", RecipeBuilder.result(recipe.getResult().getItem(), recipe.getResult().getCount()));
        json.addProperty("experience", recipe.getExperience());
        json.addProperty("cookingtime", recipe.getCookingTime());
        output.accept(id, json);
    }
}
