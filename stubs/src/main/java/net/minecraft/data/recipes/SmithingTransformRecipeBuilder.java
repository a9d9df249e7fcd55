// Stand-in for Minecraft's SmithingTransformRecipeBuilder: template, base and addition turned into a result.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;
    private final RecipeCategory category;
    private final Item result;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.category = category;
        this.result = result;
    }

    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output, String id) {
        save(output, ResourceLocation.parse(id));
    }

    /**
     * Writes only the recipe JSON; Minecraft's builder also saves an unlock advancement for the
     * recipe.
     */
    public void save(RecipeOutput output, ResourceLocation id) {
        RecipeBuilder.ensureUnlocked(id, criteria);
        JsonObject json = RecipeBuilder.header("minecraft:smithing_transform", category, null);
        json.add("template", RecipeBuilder.ingredient(template));
        json.add("base", RecipeBuilder.ingredient(base));
        json.add("addition", RecipeBuilder.ingredient(addition));
        json.add("result", RecipeBuilder.result(result, 1));
        output.accept(id, json);
    }
}
