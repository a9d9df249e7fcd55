// Stand-in for Minecraft's FeatureFlags: the registry of feature flags (the stand-in knows only vanilla).
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(Set.of(ResourceLocation.withDefaultNamespace("vanilla")));

    private FeatureFlags() {
    }

    public record FeatureFlagRegistry(Set<ResourceLocation> names) {
        public FeatureFlagSet allFlags() {
            return new FeatureFlagSet(names);
        }
    }
}
