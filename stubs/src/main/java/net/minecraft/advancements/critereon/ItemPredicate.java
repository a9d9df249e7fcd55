// Stand-in for Minecraft's ItemPredicate: the items (or item tag) a test accepts, in its saved form.
package net.minecraft.advancements.critereon;

import java.util.Arrays;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * Holds only its saved JSON and has no stack test, unlike Minecraft's, which matches stacks
 * against its conditions.
 */
public record ItemPredicate(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder item() {
            return new Builder();
        }

        public Builder of(ItemLike... items) {
            JsonArray ids = new JsonArray();
            Arrays.stream(items).forEach(i -> ids.add(BuiltInRegistries.ITEM.getKey(i.asItem()).toString()));
            json.add("items", ids.size() == 1 ? ids.get(0) : ids);
            return this;
        }

        public Builder of(TagKey<Item> tag) {
            json.addProperty("items", "#" + tag.location());
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(json.deepCopy());
        }
    }
}
