// Stand-in for Minecraft's VanillaRegistries: the registries a data run looks up. These are the static registries, the
// vanilla enchantments the mod names, and the data-driven biomes of the data packs on the class path (the mod's own
// resources, as a run given its existing resources reads them).
package net.minecraft.data.registries;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;

public final class VanillaRegistries {
    private VanillaRegistries() {
    }

    @SuppressWarnings("unchecked")
    public static HolderLookup.Provider createLookup() {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>(BuiltInRegistries.REGISTRY);
        if (!registries.containsKey(Registries.ENCHANTMENT)) {
            MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
            for (Field field : Enchantments.class.getFields()) {
                try {
                    // Each named enchantment gets a bare placeholder, unlike Minecraft's full
                    // vanilla enchantment definitions.
                    enchantments.register((ResourceKey<Enchantment>) field.get(null), new Enchantment());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            registries.put(Registries.ENCHANTMENT, enchantments);
        }
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME);
        try {
            for (URL url : Collections.list(VanillaRegistries.class.getClassLoader().getResources("data"))) {
                // Only class-path entries that are plain directories are read, so data inside jars
                // is skipped; Minecraft builds its vanilla biomes in code instead.
                if (url.getProtocol().equals("file")) {
                    RegistryDataLoader.load(Path.of(url.toURI()).getParent(), biomes, json -> new Biome());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        registries.putIfAbsent(Registries.BIOME, biomes);
        // Left empty here, unlike Minecraft, which fills both with vanilla entries.
        registries.putIfAbsent(Registries.PLACED_FEATURE, new MappedRegistry<>(Registries.PLACED_FEATURE));
        registries.putIfAbsent(Registries.DAMAGE_TYPE, new MappedRegistry<>(Registries.DAMAGE_TYPE));
        return new RegistryAccess.ImmutableRegistryAccess(registries);
    }
}
