// Stand-in for Minecraft's AlternativesEntry: the first child whose conditions pass is the one used.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class AlternativesEntry {
    private AlternativesEntry() {
    }

    public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) {
        return new Builder(children);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> children = new ArrayList<>();

        Builder(LootPoolEntryContainer.Builder<?>... children) {
            this.children.addAll(Arrays.asList(children));
        }

        @Override
        public Builder otherwise(LootPoolEntryContainer.Builder<?> other) {
            children.add(other);
            return this;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        protected String type() {
            return "minecraft:alternatives";
        }

        @Override
        protected void addFields(JsonObject entry) {
            // Children are turned into JSON here, whereas in Minecraft build returns entry objects
            // and a codec writes them.
            JsonArray list = new JsonArray();
            children.forEach(child -> list.add(child.build()));
            entry.add("children", list);
        }
    }
}
