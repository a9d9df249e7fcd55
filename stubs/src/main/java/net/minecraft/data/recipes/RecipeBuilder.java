// Stand-in for Minecraft's RecipeBuilder: a recipe with its unlock criteria and group, saved under an id.
package net.minecraft.data.recipes;

import java.util.Arrays;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    RecipeBuilder group(String group);

    Item getResult();

    void save(RecipeOutput output, ResourceLocation id);

    /** Saves under the result item's id. */
    default void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(getResult()));
    }

    default void save(RecipeOutput output, String id) {
        // Accepts an id equal to the default one; Minecraft throws for it.
        save(output, ResourceLocation.parse(id));
    }

    /** A recipe nothing unlocks cannot be saved. */
    static void ensureUnlocked(ResourceLocation id, Map<String, Criterion<?>> criteria) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
    }

    static JsonElement ingredient(Ingredient ingredient) {
        JsonArray items = new JsonArray();
        Arrays.stream(ingredient.getItems()).forEach(stack -> {
            JsonObject item = new JsonObject();
            item.addProperty("item", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
            items.add(item);
        });
        return items.size() == 1 ? items.get(0) : items;
    }

    static JsonObject result(ItemLike item, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return result;
    }

    static JsonObject header(String type, RecipeCategory category, String group) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        // A folder name such as building_blocks; Minecraft's crafting JSON holds the book
        // category, such as building.
        json.addProperty("category", category.getFolderName());
        if (group != null) {
            json.addProperty("group", group);
        }
        return json;
    }
}
