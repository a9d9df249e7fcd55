// Stand-in for Minecraft's LootTable: pools of entries a block or entity drops, in their saved form.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public final class LootTable {
    private final JsonObject json;

    private LootTable(JsonObject json) {
        this.json = json;
    }

    public JsonObject json() {
        return json;
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private final JsonArray functions = new JsonArray();
        private LootContextParamSet paramSet;
        private String randomSequence;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        @Override
        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public Builder setRandomSequence(String randomSequence) {
            this.randomSequence = randomSequence;
            return this;
        }

        /**
         * Gives a LootTable that only wraps JSON, where the real one holds its pools and functions
         * as objects.
         */
        public LootTable build() {
            JsonObject table = new JsonObject();
            if (paramSet != null) {
                table.addProperty("type", paramSet.name());
            }
            JsonArray poolsJson = new JsonArray();
            pools.forEach(pool -> poolsJson.add(pool.build()));
            table.add("pools", poolsJson);
            if (!functions.isEmpty()) {
                table.add("functions", functions.deepCopy());
            }
            if (randomSequence != null) {
                table.addProperty("random_sequence", randomSequence);
            }
            return new LootTable(table);
        }
    }
}
