/*
 * Builds one registry set holding the radiation damage type and the mod's biome modifiers. It
 * hands that set to NeoForge's datapack entries provider, which writes each entry as JSON during
 * the data run.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.pelrenex.dimensionsanddungeons.worldgen.ModBiomeModifiers;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Writes the mod's datapack registry entries: the radiation damage type, which ModEvents looks up
 * for the lethal radiation hit, and the biome modifiers of ModBiomeModifiers.
 */
public class ModDatapackProvider extends DatapackBuiltinEntriesProvider {
    public static final ResourceKey<DamageType> RADIATION = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radiation"));

    /**
     * Both bootstrap lambdas run when the provider builds the set; the damage type gets message id
     * "radiation" and 0.0 exhaustion, and the biome modifiers come from
     * ModBiomeModifiers.bootstrap.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DAMAGE_TYPE, context -> context.register(RADIATION, new DamageType("radiation", 0.0F)))
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    public ModDatapackProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries in this namespace are written out.
        super(output, registries, BUILDER, Set.of("dimensionsanddungeons"));
    }
}
