// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: runs a registry set's bootstraps and writes the mod's entries
// as data pack files (data/<ns>/<registry dir>/<path>.json).
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.neoforge.common.world.BiomeModifiers;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder,
                                          Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        RegistryAccess built = datapackEntriesBuilder.build(registries.join());
        List<CompletableFuture<?>> writes = new ArrayList<>();
        for (ResourceKey<? extends Registry<?>> key : datapackEntriesBuilder.getEntryKeys()) {
            PackOutput.PathProvider path = output.createPathProvider(PackOutput.Target.DATA_PACK, Registries.elementsDirPath(key));
            built.registryOrThrow(key).entrySet().stream()
                    .filter(entry -> modIds.contains(entry.getKey().location().getNamespace()))
                    .forEach(entry -> writes.add(DataProvider.saveStable(cache, encode(entry.getValue()), path.json(entry.getKey().location()))));
        }
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Registries";
    }

    /** The saved form of the entry kinds a mod's bootstrap can register here. */
    private static JsonElement encode(Object value) {
        JsonObject json = new JsonObject();
        if (value instanceof DamageType damageType) {
            json.addProperty("message_id", damageType.msgId());
            json.addProperty("scaling", damageType.scaling().getSerializedName());
            json.addProperty("exhaustion", damageType.exhaustion());
        } else if (value instanceof BiomeModifiers.AddSpawnsBiomeModifier modifier) {
            json.addProperty("type", "neoforge:add_spawns");
            json.add("biomes", encode(modifier.biomes()));
            JsonArray spawners = new JsonArray();
            for (MobSpawnSettings.SpawnerData spawner : modifier.spawners()) {
                JsonObject data = new JsonObject();
                data.addProperty("type", BuiltInRegistries.ENTITY_TYPE.getKey(spawner.type()).toString());
                data.addProperty("weight", spawner.weight());
                data.addProperty("minCount", spawner.minCount());
                data.addProperty("maxCount", spawner.maxCount());
                spawners.add(data);
            }
            json.add("spawners", spawners);
        } else {
            // Only damage types and add-spawns biome modifiers can be saved in this stub, and any
            // other entry kind throws here, unlike NeoForge, which encodes an entry of any
            // registry through that registry's codec.
            throw new IllegalStateException("No codec for data pack entry " + value);
        }
        return json;
    }

    /** A tag's set is saved as "#tag", a direct set as its ids. */
    private static JsonElement encode(HolderSet<?> set) {
        if (set.unwrapKey().isPresent()) {
            return new JsonPrimitive("#" + set.unwrapKey().get().location());
        }
        JsonArray ids = new JsonArray();
        set.stream().forEach(holder -> ids.add(holder.getRegisteredName()));
        return ids;
    }
}
