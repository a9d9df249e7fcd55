// Stand-in for Minecraft's RegistrySetBuilder: registries whose entries a bootstrap registers in a data run.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    public Set<ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return entries.keySet();
    }

    /** Runs every bootstrap into a new registry of its own; lookups of any other registry go to the parent. */
    public RegistryAccess build(HolderLookup.Provider parent) {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> built = new LinkedHashMap<>();
        entries.keySet().forEach(key -> built.put(key, newRegistry(key)));
        RegistryAccess access = new RegistryAccess.ImmutableRegistryAccess(built);
        // Bootstraps run in the order added and lookups see only entries already registered, so
        // looking up a key not yet registered throws; vanilla instead hands out references that
        // are bound after every bootstrap has run.
        entries.forEach((key, bootstrap) -> run(bootstrap, access.registryOrThrow(key), access, parent));
        return access;
    }

    @SuppressWarnings("unchecked")
    private static <T> MappedRegistry<T> newRegistry(ResourceKey<? extends Registry<?>> key) {
        return new MappedRegistry<>((ResourceKey<? extends Registry<T>>) (ResourceKey<?>) key);
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(RegistryBootstrap<T> bootstrap, Registry<?> registry, RegistryAccess built, HolderLookup.Provider parent) {
        Registry<T> target = (Registry<T>) registry;
        bootstrap.run(new BootstrapContext<T>() {
            @Override
            public Holder.Reference<T> register(ResourceKey<T> key, T value) {
                return target.register(key, value);
            }

            @Override
            public <S> HolderLookup<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                return built.<S>lookup(registryKey).map(l -> (HolderLookup<S>) l).orElseGet(() -> parent.lookupOrThrow(registryKey));
            }
        });
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
