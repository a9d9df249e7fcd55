// Stand-in for Minecraft's LootPool: rolls of weighted entries, with the pool's conditions and functions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class LootPool {
    private LootPool() {
    }

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        private final JsonArray conditions = new JsonArray();
        private final JsonArray functions = new JsonArray();
        private NumberProvider rolls = ConstantValue.exactly(1.0F);
        private NumberProvider bonusRolls = ConstantValue.exactly(0.0F);

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder setBonusRolls(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry);
            return this;
        }

        @Override
        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        @Override
        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        /**
         * Gives the pool's saved JSON, where the real builder returns a LootPool object.
         */
        public JsonObject build() {
            if (entries.isEmpty()) {
                throw new IllegalStateException("A loot pool needs at least one entry");
            }
            JsonObject pool = new JsonObject();
            pool.add("rolls", rolls.toJson());
            pool.add("bonus_rolls", bonusRolls.toJson());
            JsonArray entriesJson = new JsonArray();
            entries.forEach(entry -> entriesJson.add(entry.build()));
            pool.add("entries", entriesJson);
            if (!conditions.isEmpty()) {
                pool.add("conditions", conditions.deepCopy());
            }
            if (!functions.isEmpty()) {
                pool.add("functions", functions.deepCopy());
            }
            return pool;
        }
    }
}
