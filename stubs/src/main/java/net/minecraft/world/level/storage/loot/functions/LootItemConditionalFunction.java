// Stand-in for Minecraft's LootItemConditionalFunction: an item function that runs only when its conditions pass.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    private LootItemConditionalFunction() {
    }

    public static class Builder implements LootItemFunction.Builder, ConditionUserBuilder<Builder> {
        private final JsonObject function;
        private final JsonArray conditions = new JsonArray();

        public Builder(JsonObject function) {
            this.function = function;
        }

        @Override
        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        /**
         * Returns a JSON copy with the conditions appended, whereas Minecraft's build returns a
         * LootItemFunction object.
         */
        @Override
        public JsonObject build() {
            JsonObject json = function.deepCopy();
            if (!conditions.isEmpty()) {
                json.add("conditions", conditions.deepCopy());
            }
            return json;
        }
    }
}
