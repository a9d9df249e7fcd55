// Stand-in for Minecraft's server: its levels by dimension key (the Overworld and each dimension the data on the class
// path holds) and its registries (with the biomes of that data). It does not tick by itself, generate, save or network.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>(BuiltInRegistries.REGISTRY);

    /** Builds the Overworld, the biome registry from data/(ns)/worldgen/biome/, and a level for each data/(ns)/dimension/ entry. */
    public MinecraftServer(long seed) {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, seed));
        List<Path> packs = classPathPacks();
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME);
        packs.forEach(pack -> RegistryDataLoader.load(pack, biomes, json -> new Biome()));
        registries.put(Registries.BIOME, biomes);
        for (Path pack : packs) {
            Path folder = pack.resolve("data");
            for (Path file : files(folder, Registries.elementsDirPath(Registries.DIMENSION))) {
                JsonObject stem = read(file);
                ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id(folder, file, Registries.elementsDirPath(Registries.DIMENSION)));
                ServerLevel level = new ServerLevel(this, key, seed);
                JsonObject type = dimensionType(packs, ResourceLocation.parse(stem.get("type").getAsString()));
                if (type != null) {
                    level.setBuildHeight(type.get("min_y").getAsInt(), type.get("height").getAsInt());
                }
                JsonObject generator = stem.getAsJsonObject("generator");
                Function<BlockPos, Holder<Biome>> source = generator != null && generator.has("biome_source")
                        ? biomeSource(generator.getAsJsonObject("biome_source"), biomes) : null;
                if (source != null) {
                    level.setBiomeSource(source);
                }
                levels.put(key, level);
            }
        }
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public Iterable<ResourceKey<Level>> levelKeys() {
        return levels.keySet();
    }
    /** The registries of this world: the static ones and those its data loaded. */
    public RegistryAccess registryAccess() {
        return new RegistryAccess.ImmutableRegistryAccess(registries);
    }

    /** Loads what a data run wrote under the folder, as the game loads a mod's generated resources: its damage types, then its tags. */
    public void loadGeneratedData(Path folder) {
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
        RegistryDataLoader.load(folder, damageTypes, json -> new DamageType(json.get("message_id").getAsString(),
                DamageScaling.byName(Objects.requireNonNull(json.get("scaling"), "A damage type needs its scaling").getAsString()),
                json.get("exhaustion").getAsFloat()));
        registries.put(Registries.DAMAGE_TYPE, damageTypes);
        registries.values().forEach(registry -> TagLoader.bindTags(folder, registry));
    }

    /**
     * The biome of each position as the source gives it: "fixed" one biome everywhere; "checkerboard" its biomes in
     * turn over squares 2^(scale+2) blocks wide (scale 2 unless given). Other sources leave the level without biomes.
     */
    private static Function<BlockPos, Holder<Biome>> biomeSource(JsonObject source, Registry<Biome> biomes) {
        String type = ResourceLocation.parse(source.get("type").getAsString()).toString();
        if (type.equals("minecraft:fixed")) {
            Holder<Biome> biome = biome(biomes, source.get("biome"));
            return pos -> biome;
        }
        if (type.equals("minecraft:checkerboard")) {
            List<Holder<Biome>> list = new ArrayList<>();
            JsonElement entries = source.get("biomes");
            if (entries.isJsonArray()) {
                entries.getAsJsonArray().forEach(entry -> list.add(biome(biomes, entry)));
            } else {
                list.add(biome(biomes, entries));
            }
            int shift = (source.has("scale") ? source.get("scale").getAsInt() : 2) + 2;
            return pos -> list.get(Math.floorMod((pos.getX() >> shift) + (pos.getZ() >> shift), list.size()));
        }
        return null;
    }

    private static Holder<Biome> biome(Registry<Biome> biomes, JsonElement id) {
        return biomes.getHolderOrThrow(ResourceKey.create(Registries.BIOME, ResourceLocation.parse(id.getAsString())));
    }

    /** The dimension type's JSON from the class path data, or null (a vanilla type such as minecraft:overworld). */
    private static JsonObject dimensionType(List<Path> packs, ResourceLocation id) {
        for (Path pack : packs) {
            Path file = pack.resolve("data").resolve(id.getNamespace()).resolve(Registries.elementsDirPath(Registries.DIMENSION_TYPE))
                    .resolve(id.getPath() + ".json");
            if (Files.isRegularFile(file)) {
                return read(file);
            }
        }
        return null;
    }

    /** The roots on the class path that hold a data/ folder, as the game finds a mod's resources. */
    private static List<Path> classPathPacks() {
        List<Path> packs = new ArrayList<>();
        try {
            Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    packs.add(Paths.get(root.toURI()).getParent());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return packs;
    }

    /** The JSON files of a registry folder in every namespace under data/. */
    private static List<Path> files(Path data, String directory) {
        List<Path> found = new ArrayList<>();
        try (var namespaces = Files.list(data)) {
            for (Path namespace : namespaces.sorted().toList()) {
                if (Files.isDirectory(namespace.resolve(directory))) {
                    found.addAll(RegistryDataLoader.jsonFiles(namespace.resolve(directory)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    private static ResourceLocation id(Path data, Path file, String directory) {
        String namespace = data.relativize(file).getName(0).toString();
        return ResourceLocation.fromNamespaceAndPath(namespace, RegistryDataLoader.relativeId(data.resolve(namespace).resolve(directory), file));
    }

    private static JsonObject read(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
