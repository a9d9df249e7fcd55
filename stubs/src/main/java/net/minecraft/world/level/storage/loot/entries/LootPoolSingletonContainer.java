// Stand-in for Minecraft's LootPoolSingletonContainer: a pool entry that drops one thing, with its functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer {
    private LootPoolSingletonContainer() {
    }

    /**
     * There is no weight or quality here; the real builder offers setWeight and setQuality.
     */
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        private final JsonArray functions = new JsonArray();

        @Override
        public T apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return getThis();
        }

        @Override
        protected void addFields(JsonObject entry) {
            if (!functions.isEmpty()) {
                entry.add("functions", functions.deepCopy());
            }
        }
    }
}
