// Stand-in for Minecraft's LootItemFunction: a change applied to dropped items, built into its saved form.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    @FunctionalInterface
    interface Builder {
        JsonObject build();
    }
}
