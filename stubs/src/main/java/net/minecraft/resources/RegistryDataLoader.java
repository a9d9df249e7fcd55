// Stand-in for Minecraft's RegistryDataLoader: reads the JSON entries of a data-driven registry from a pack folder.
package net.minecraft.resources;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;

public final class RegistryDataLoader {
    private RegistryDataLoader() {
    }

    /** Registers every data/<ns>/<registry dir>/<path>.json under the pack root as <ns>:<path>, decoded by the decoder. */
    public static <T> void load(Path packRoot, Registry<T> registry, Function<JsonObject, T> decoder) {
        Path data = packRoot.resolve("data");
        if (!Files.isDirectory(data)) {
            return;
        }
        String directory = Registries.elementsDirPath(registry.key());
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.sorted().toList()) {
                Path folder = namespace.resolve(directory);
                if (!Files.isDirectory(folder)) {
                    continue;
                }
                for (Path file : jsonFiles(folder)) {
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), relativeId(folder, file));
                    try (Reader reader = Files.newBufferedReader(file)) {
                        registry.register(ResourceKey.create(registry.key(), id), decoder.apply(JsonParser.parseReader(reader).getAsJsonObject()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The JSON files under a folder, sorted. */
    public static List<Path> jsonFiles(Path folder) throws IOException {
        try (Stream<Path> files = Files.walk(folder)) {
            return files.filter(f -> f.toString().endsWith(".json")).sorted().toList();
        }
    }

    /** The path of a file under a folder, without ".json" and with "/" separators. */
    public static String relativeId(Path folder, Path file) {
        String relative = folder.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
        return relative.substring(0, relative.length() - ".json".length());
    }
}
