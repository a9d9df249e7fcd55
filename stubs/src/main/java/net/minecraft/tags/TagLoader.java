// Stand-in for Minecraft's TagLoader: binds the tags a pack folder holds for a registry into its holders.
package net.minecraft.tags;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceLocation;

public final class TagLoader {
    private TagLoader() {
    }

    /**
     * Binds every tag under data/<ns>/tags/<registry dir>/ of the pack root: "#id" entries take in that tag's members (a
     * tag the pack does not hold counts as empty), and "remove" entries are taken out.
     */
    public static <T> void bindTags(Path packRoot, Registry<T> registry) {
        Map<ResourceLocation, JsonObject> files = read(packRoot, Registries.tagsDirPath(registry.key()));
        if (files.isEmpty() || !(registry instanceof MappedRegistry<T> mapped)) {
            return;
        }
        Map<ResourceLocation, Set<ResourceLocation>> resolved = new HashMap<>();
        for (ResourceLocation id : files.keySet()) {
            mapped.bindTag(TagKey.create(registry.key(), id), resolve(id, files, resolved, new LinkedHashSet<>()));
        }
    }

    private static Set<ResourceLocation> resolve(ResourceLocation id, Map<ResourceLocation, JsonObject> files,
                                                 Map<ResourceLocation, Set<ResourceLocation>> resolved, Set<ResourceLocation> visiting) {
        if (resolved.containsKey(id)) {
            return resolved.get(id);
        }
        JsonObject file = files.get(id);
        if (file == null) {
            return Set.of();
        }
        if (!visiting.add(id)) {
            throw new IllegalStateException("Tag " + id + " includes itself");
        }
        Set<ResourceLocation> members = entries(file.getAsJsonArray("values"), files, resolved, visiting);
        members.removeAll(entries(file.getAsJsonArray("remove"), files, resolved, visiting));
        visiting.remove(id);
        resolved.put(id, members);
        return members;
    }

    private static Set<ResourceLocation> entries(JsonArray array, Map<ResourceLocation, JsonObject> files,
                                                 Map<ResourceLocation, Set<ResourceLocation>> resolved, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> members = new LinkedHashSet<>();
        if (array == null) {
            return members;
        }
        for (JsonElement element : array) {
            // Only an object entry's "id" is read and its "required" flag is ignored, whereas the
            // game skips an optional entry whose target is missing.
            String entry = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
            if (entry.startsWith("#")) {
                // A "#" reference to a tag the pack lacks adds nothing here, whereas the game
                // refuses to load a tag with a missing required reference.
                members.addAll(resolve(ResourceLocation.parse(entry.substring(1)), files, resolved, visiting));
            } else {
                members.add(ResourceLocation.parse(entry));
            }
        }
        return members;
    }

    private static Map<ResourceLocation, JsonObject> read(Path packRoot, String directory) {
        Map<ResourceLocation, JsonObject> files = new HashMap<>();
        Path data = packRoot.resolve("data");
        if (!Files.isDirectory(data)) {
            return files;
        }
        try (Stream<Path> namespaces = Files.list(data)) {
            List<Path> list = new ArrayList<>(namespaces.toList());
            for (Path namespace : list) {
                Path folder = namespace.resolve(directory);
                if (!Files.isDirectory(folder)) {
                    continue;
                }
                for (Path file : RegistryDataLoader.jsonFiles(folder)) {
                    try (Reader reader = Files.newBufferedReader(file)) {
                        files.put(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), RegistryDataLoader.relativeId(folder, file)),
                                JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }
}
