// Stand-in for NeoForge's ParticleDescriptionProvider: the sprite list of each particle, written under assets/<ns>/particles.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class ParticleDescriptionProvider implements DataProvider {
    protected final ExistingFileHelper fileHelper;
    private final PackOutput.PathProvider particlesPath;
    private final Map<ResourceLocation, List<String>> descriptions = new LinkedHashMap<>();

    protected ParticleDescriptionProvider(PackOutput output, ExistingFileHelper fileHelper) {
        this.fileHelper = fileHelper;
        this.particlesPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "particles");
    }

    protected abstract void addDescriptions();

    /** The particle's sprites, in the given order; a particle described twice stops the run. */
    protected void spriteSet(ParticleType<?> type, Iterable<ResourceLocation> textures) {
        // Texture files are not checked here, unlike NeoForge, which asks the existing file helper
        // whether each sprite exists under textures/particle and rejects a missing one.
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        if (id == null) {
            throw new IllegalArgumentException("Particle type " + type + " is not registered");
        }
        List<String> sprites = new ArrayList<>();
        textures.forEach(texture -> sprites.add(texture.toString()));
        if (sprites.isEmpty()) {
            throw new IllegalArgumentException("No textures given for particle " + id);
        }
        if (descriptions.putIfAbsent(id, sprites) != null) {
            throw new IllegalArgumentException("Particle " + id + " already has a description");
        }
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        descriptions.clear();
        addDescriptions();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        descriptions.forEach((id, sprites) -> {
            JsonArray textures = new JsonArray();
            sprites.forEach(textures::add);
            JsonObject json = new JsonObject();
            json.add("textures", textures);
            writes.add(DataProvider.saveStable(output, json, particlesPath.json(id)));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Particle Descriptions";
    }
}
