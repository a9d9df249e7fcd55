// Stand-in for NeoForge's DataMapType: a map from a registry's entries to values, with the codec of its values.
package net.neoforged.neoforge.registries.datamaps;

import java.util.function.Function;

import com.google.gson.JsonElement;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record DataMapType<R, T>(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id, Function<T, JsonElement> codec) {
}
