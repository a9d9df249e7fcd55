// Stand-in for NeoForge's DataMapProvider: the data map entries a mod gives, written under data/<ns>/data_maps.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * Collects one builder per data map type while gather runs, then writes each builder's entries as
 * a values object in a JSON file under the data pack's data_maps folder. Unlike NeoForge's
 * builder, this stub cannot remove entries, has no load conditions and sets no file-wide replace.
 */
public abstract class DataMapProvider implements DataProvider {
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final PackOutput output;
    private final Map<DataMapType<?, ?>, Builder<?, ?>> builders = new LinkedHashMap<>();

    protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = packOutput;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void gather(HolderLookup.Provider provider);

    /** The builder of a data map; asking again for the same map gives the same builder. */
    @SuppressWarnings("unchecked")
    public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
        return (Builder<T, R>) builders.computeIfAbsent(type, t -> new Builder<>(type));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        builders.clear();
        gather(lookupProvider.join());
        List<CompletableFuture<?>> writes = new ArrayList<>();
        builders.forEach((type, builder) -> {
            PackOutput.PathProvider path = output.createPathProvider(PackOutput.Target.DATA_PACK, "data_maps/" + Registries.elementsDirPath(type.registryKey()));
            JsonObject json = new JsonObject();
            json.add("values", builder.values);
            writes.add(DataProvider.saveStable(cache, json, path.json(type.id())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Data Maps";
    }

    public static class Builder<T, R> {
        private final DataMapType<R, T> type;
        private final JsonObject values = new JsonObject();

        Builder(DataMapType<R, T> type) {
            this.type = type;
        }

        /** The value for an entry; with replace, it overrides what other packs give the same entry. */
        public Builder<T, R> add(ResourceLocation id, T value, boolean replace) {
            JsonElement encoded = type.codec().apply(value);
            if (replace) {
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("replace", true);
                wrapped.add("value", encoded);
                encoded = wrapped;
            }
            values.add(id.toString(), encoded);
            return this;
        }

        public Builder<T, R> add(ResourceKey<R> key, T value, boolean replace) {
            return add(key.location(), value, replace);
        }
    }
}
