// Stand-in for Minecraft's vanilla biome tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class BiomeTags {
    public static final TagKey<Biome> IS_FOREST = create(ResourceLocation.withDefaultNamespace("is_forest"));
    public static final TagKey<Biome> SPAWNS_SNOW_FOXES = create(ResourceLocation.withDefaultNamespace("spawns_snow_foxes"));

    private BiomeTags() {
    }

    /**
     * Public and taking a ResourceLocation in this stub. In the game this helper is private and
     * takes the path string.
     */
    public static TagKey<Biome> create(ResourceLocation location) {
        return TagKey.create(Registries.BIOME, location);
    }
}
