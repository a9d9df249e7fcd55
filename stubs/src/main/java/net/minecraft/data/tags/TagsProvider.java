// Stand-in for Minecraft's TagsProvider: the tags a mod declares for one registry, written under data/<ns>/tags.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, Registries.tagsDirPath(registryKey));
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    /** The builder of a tag; asking again for the same tag appends to it. */
    protected TagAppender<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), id -> createAppender());
    }

    protected TagAppender<T> createAppender() {
        return new TagAppender<>();
    }

    /** The tags this provider wrote, once it has run. */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    /** A tag naming an element its registry does not hold stops the run. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        HolderLookup.Provider lookup = lookupProvider.join();
        builders.clear();
        addTags(lookup);
        HolderLookup.RegistryLookup<T> registry = lookup.lookupOrThrow(registryKey);
        List<CompletableFuture<?>> writes = new ArrayList<>();
        builders.forEach((id, builder) -> {
            // Only plain element keys are checked and "#" tag references are never verified,
            // unlike Minecraft, which also fails on a referenced tag that neither this provider
            // nor a parent or existing file defines.
            List<ResourceLocation> missing = builder.elements.stream().filter(key -> registry.get(key).isEmpty()).map(ResourceKey::location).toList();
            if (!missing.isEmpty()) {
                // Thrown straight out of run, so no future is returned and contents never
                // completes; Minecraft fails the returned future instead.
                throw new IllegalArgumentException("Couldn't define tag " + id + " as it is missing following references: " + missing);
            }
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            builder.values.forEach(values::add);
            json.add("values", values);
            if (!builder.removed.isEmpty()) {
                JsonArray removed = new JsonArray();
                builder.removed.forEach(removed::add);
                json.add("remove", removed);
            }
            writes.add(DataProvider.saveStable(output, json, pathProvider.json(id)));
        });
        Map<ResourceLocation, List<String>> written = new LinkedHashMap<>();
        builders.forEach((id, builder) -> written.put(id, List.copyOf(builder.values)));
        contents.complete(tag -> Optional.ofNullable(written.get(tag.location())));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location() + " mod id " + modId;
    }

    /** A tag's entries: element ids, and other tags as "#id". */
    public static class TagAppender<T> {
        final List<String> values = new ArrayList<>();
        final List<String> removed = new ArrayList<>();
        final List<ResourceKey<T>> elements = new ArrayList<>();

        public TagAppender<T> add(ResourceKey<T> key) {
            values.add(key.location().toString());
            elements.add(key);
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }

        public TagAppender<T> remove(TagKey<T> tag) {
            removed.add("#" + tag.location());
            return this;
        }
    }

    /** The entries of each tag a provider wrote. */
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
        default boolean contains(TagKey<T> tag) {
            return apply(tag).isPresent();
        }
    }
}
