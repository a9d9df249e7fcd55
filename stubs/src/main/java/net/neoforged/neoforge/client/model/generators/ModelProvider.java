// Stand-in for NeoForge's ModelProvider: the model files a run builds, by location, written under assets/<ns>/models.
package net.neoforged.neoforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    public static final String BLOCK_FOLDER = "block";
    public static final String ITEM_FOLDER = "item";

    protected final String modid;
    protected final String folder;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    private final PackOutput.PathProvider modelsPath;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
        this.modelsPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    protected abstract void registerModels();

    /** The builder of a model; a path without a folder goes in this provider's folder, and asking again gives the same builder. */
    public T getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? ResourceLocation.parse(path) : modLoc(path);
        if (!location.getPath().contains("/")) {
            location = location.withPrefix(folder + "/");
        }
        // Unlike NeoForge, the location is not recorded as generated with the ExistingFileHelper.
        return generatedModels.computeIfAbsent(location, l -> factory.apply(l, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        ResourceLocation location = path.getPath().contains("/") ? path : path.withPrefix(folder + "/");
        // Returned without asserting existence, while NeoForge's getExistingFile throws for a
        // missing model.
        return new ModelFile.ExistingModelFile(location, existingFileHelper);
    }

    public T withExistingParent(String name, String parent) {
        return withExistingParent(name, ResourceLocation.parse(parent));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, BLOCK_FOLDER + "/cube_all").texture("all", texture);
    }

    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, BLOCK_FOLDER + "/cube_bottom_top").texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public T cross(String name, ResourceLocation cross) {
        return withExistingParent(name, BLOCK_FOLDER + "/cross").texture("cross", cross);
    }

    /** A model on a vanilla template, with its textures given as key and location pairs. */
    T template(String name, String parent, Object... textures) {
        T model = withExistingParent(name, parent);
        for (int i = 0; i < textures.length; i += 2) {
            model.texture((String) textures[i], (ResourceLocation) textures[i + 1]);
        }
        return model;
    }

    protected void clear() {
        generatedModels.clear();
    }

    protected CompletableFuture<?> generateAll(CachedOutput output) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        generatedModels.forEach((location, model) -> writes.add(DataProvider.saveStable(output, model.toJson(), modelsPath.json(location))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        clear();
        registerModels();
        return generateAll(output);
    }
}
