// Stand-in for Minecraft's MappedRegistry: keeps entries in registration order.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
        // This stub has no freezing, so registration is never refused for a frozen registry; the
        // game's registry throws on any write once it has been frozen.
        if (byKey.containsKey(entryKey) && byKey.get(entryKey).isBound()) {
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        }
        Holder.Reference<T> holder = byKey.computeIfAbsent(entryKey, k -> new Holder.Reference<>(k, null));
        holder.bindValue(value);
        byValue.put(value, holder);
        return holder;
    }

    @Override
    public T get(ResourceLocation id) {
        return get(ResourceKey.create(key, id));
    }

    @Override
    public T get(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = byKey.get(entryKey);
        return holder == null || !holder.isBound() ? null : holder.value();
    }

    @Override
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().location();
    }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        Holder.Reference<T> holder = byKey.get(ResourceKey.create(key, id));
        return holder != null && holder.isBound();
    }

    @Override
    public Set<ResourceLocation> keySet() {
        return byKey.entrySet().stream().filter(e -> e.getValue().isBound()).map(e -> e.getKey().location())
                .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Map<ResourceKey<T>, T> map = new LinkedHashMap<>();
        byKey.forEach((k, h) -> {
            if (h.isBound()) {
                map.put(k, h.value());
            }
        });
        return map.entrySet();
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
        return Optional.ofNullable(byKey.get(entryKey)).filter(Holder.Reference::isBound);
    }

    /** A holder for a key whose value may be bound later. */
    public Holder.Reference<T> reference(ResourceKey<T> entryKey) {
        return byKey.computeIfAbsent(entryKey, k -> new Holder.Reference<>(k, null));
    }

    @Override
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    @Override
    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        List<Holder<T>> members = new ArrayList<>();
        byKey.values().stream().filter(h -> h.is(tag)).forEach(members::add);
        return members;
    }

    /** Binds the members of a tag, as the game does when data is loaded. */
    public void bindTag(TagKey<T> tag, Iterable<ResourceLocation> members) {
        for (ResourceLocation member : members) {
            getHolder(ResourceKey.create(key, member)).ifPresent(h -> h.bindTag(tag));
        }
    }

    @Override
    public Stream<T> stream() {
        return byKey.values().stream().filter(Holder.Reference::isBound).map(Holder.Reference::value);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }
}
