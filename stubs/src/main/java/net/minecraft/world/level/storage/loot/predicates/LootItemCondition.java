// Stand-in for Minecraft's LootItemCondition: a test a loot entry, pool or function runs under.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface LootItemCondition {
    @FunctionalInterface
    interface Builder {
        JsonObject build();

        /** Passes when this or the other passes. */
        default Builder or(Builder other) {
            return () -> {
                JsonObject json = new JsonObject();
                json.addProperty("condition", "minecraft:any_of");
                JsonArray terms = new JsonArray();
                terms.add(build());
                terms.add(other.build());
                json.add("terms", terms);
                return json;
            };
        }

        /** Passes when this fails. */
        default Builder invert() {
            return () -> {
                JsonObject json = new JsonObject();
                json.addProperty("condition", "minecraft:inverted");
                json.add("term", build());
                return json;
            };
        }
    }
}
