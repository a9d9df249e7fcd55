/*
 * Wires the mod's providers into the data run. The gather event supplies the generator, its pack
 * output, the existing-file helper and a future of the registry lookup, and each provider is built
 * with whichever of these it needs. Each provider is gated by includeServer or includeClient, so a
 * run that asks for only one side builds output for that side only. The providers run
 * independently, with one exception: the item tag provider reads the block tag provider's contents
 * through a getter passed from it.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * The mod's data run: adds every provider of this package to the generator. Data files (recipes,
 * loot tables, tags, data maps, datapack entries) are server output; block states, models and
 * particle descriptions are client output.
 */
@EventBusSubscriber(modid = "dimensionsanddungeons")
public class DataGenerators {
    /**
     * The mod bus fires this only during a data run, so none of these providers exists in a normal
     * game launch.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The lookup is a future because datapack registries are not yet built here; each provider
        // resolves it when the generator runs it.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        // The empty set requires no particular loot table to exist. Each entry pairs a
        // sub-provider factory with the context parameter set its tables are written for, blocks
        // for one and entities for the other.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Collections.emptySet(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK),
                        new LootTableProvider.SubProviderEntry(ModEntityLootTables::new, LootContextParamSets.ENTITY)), lookupProvider));

        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));

        // The item tags are given the block tags' contents, once the block tag provider has run.
        BlockTagsProvider blockTagsProvider = generator.addProvider(event.includeServer(),
                new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper));
        // addProvider returns the instance it was given, so this contents getter comes from the
        // very block tag provider registered just above.
        generator.addProvider(event.includeServer(), new ModItemTagProvider(packOutput, lookupProvider,
                blockTagsProvider.contentsGetter(), existingFileHelper));
        generator.addProvider(event.includeServer(), new ModBiomeTagProvider(packOutput, lookupProvider, existingFileHelper));

        generator.addProvider(event.includeServer(), new ModDataMapProvider(packOutput, lookupProvider));
        generator.addProvider(event.includeClient(), new ModParticleProvider(packOutput, existingFileHelper));
        // Writes the damage type and biome modifiers built in ModDatapackProvider.BUILDER as
        // datapack JSON.
        generator.addProvider(event.includeServer(), new ModDatapackProvider(packOutput, lookupProvider));
    }
}
