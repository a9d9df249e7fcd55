// Stand-in for NeoForge's NeoForgeDataMaps: the built-in data maps the mod fills.
package net.neoforged.neoforge.registries.datamaps.builtin;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public final class NeoForgeDataMaps {
    /**
     * Only encodes a fuel to JSON, unlike NeoForge's Codec, which also decodes.
     */
    public static final DataMapType<Item, FurnaceFuel> FURNACE_FUELS = new DataMapType<>(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("neoforge", "furnace_fuels"), fuel -> {
                JsonObject json = new JsonObject();
                json.addProperty("burn_time", fuel.burnTime());
                return json;
            });

    private NeoForgeDataMaps() {
    }
}
