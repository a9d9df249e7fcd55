// Stand-in for Minecraft's server: its levels by dimension key. It does not tick by itself, save or network.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>(BuiltInRegistries.REGISTRY);

    public MinecraftServer(long seed) {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, seed));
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
        RegistryDataLoader.load(folder, damageTypes, json -> new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
        registries.put(Registries.DAMAGE_TYPE, damageTypes);
        registries.values().forEach(registry -> TagLoader.bindTags(folder, registry));
    }
}
