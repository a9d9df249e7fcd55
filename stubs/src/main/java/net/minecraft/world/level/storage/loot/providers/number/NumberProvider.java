// Stand-in for Minecraft's NumberProvider: a number a loot table rolls, in its saved form.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}
