// Stand-in for Minecraft's SetItemCountFunction: sets the dropped count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class SetItemCountFunction {
    private SetItemCountFunction() {
    }

    public static LootItemConditionalFunction.Builder setCount(NumberProvider count) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", count.toJson());
        // Always false here, and this stub lacks Minecraft's setCount overload that takes add.
        json.addProperty("add", false);
        return new LootItemConditionalFunction.Builder(json);
    }
}
