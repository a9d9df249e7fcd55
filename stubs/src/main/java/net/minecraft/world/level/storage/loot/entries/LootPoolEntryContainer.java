// Stand-in for Minecraft's LootPoolEntryContainer: a pool entry with its conditions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    private LootPoolEntryContainer() {
    }

    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final JsonArray conditions = new JsonArray();

        protected abstract T getThis();

        @Override
        public T when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return getThis();
        }

        /** Tried first; when its conditions fail, the other entry is tried. */
        public AlternativesEntry.Builder otherwise(Builder<?> other) {
            return AlternativesEntry.alternatives(this, other);
        }

        /** The entry's saved form: its own fields, then its conditions. */
        public JsonObject build() {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", type());
            addFields(entry);
            if (!conditions.isEmpty()) {
                entry.add("conditions", conditions.deepCopy());
            }
            return entry;
        }

        protected abstract String type();

        protected abstract void addFields(JsonObject entry);
    }
}
