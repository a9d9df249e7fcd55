// Stand-in for Minecraft's MatchTool: passes when the breaking tool matches the item predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.ItemPredicate;

public final class MatchTool {
    private MatchTool() {
    }

    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
        ItemPredicate built = predicate.build();
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:match_tool");
            json.add("predicate", built.json().deepCopy());
            return json;
        };
    }
}
