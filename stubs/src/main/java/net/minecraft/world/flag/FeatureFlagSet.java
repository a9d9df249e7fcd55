// Stand-in for Minecraft's FeatureFlagSet: the feature flags a data run treats as enabled, by id.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record FeatureFlagSet(Set<ResourceLocation> flags) {
    public boolean contains(ResourceLocation flag) {
        return flags.contains(flag);
    }
}
