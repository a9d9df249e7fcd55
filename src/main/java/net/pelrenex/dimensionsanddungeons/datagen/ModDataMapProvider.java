/*
 * Writes the furnace fuel data map, giving each listed item or block id a burn time in ticks so
 * that item can fuel a furnace. Every entry goes through builder(NeoForgeDataMaps.FURNACE_FUELS),
 * and gather() runs with the registry lookup that the constructor's future supplies.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.concurrent.CompletableFuture;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DataMapProvider;
import net.neoforged.neoforge.registries.datamaps.builtin.FurnaceFuel;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;

public class ModDataMapProvider extends DataMapProvider {
    protected ModDataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    @Override
    protected void gather(HolderLookup.Provider provider) {
        // Burn times are in game ticks, and a furnace smelts one item per 200 ticks, so 1200 here
        // fuels 6 smelts. The false argument leaves the entry's replace flag off. Calling builder
        // again for the same map returns the same builder, so all of these entries end up in one
        // furnace fuel file.
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModItems.LIFRITE.getId(), new FurnaceFuel(1200), false);
        // 12600 ticks is 63 smelts. Entries are keyed by id only, so a block id gives fuel to
        // whatever item is registered under that same id.
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.LIFRITE_BLOCK.getId(), new FurnaceFuel(12600), false);
        // Each wooden block from here down burns for 300 ticks, which is one and a half smelts.
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_LOG.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_WOOD.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_PLANKS.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_LOG.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_WOOD.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_PLANKS.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_SLAB.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_STAIRS.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_FENCE.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_FENCE_GATE.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_SLAB.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_STAIRS.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_FENCE.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_FENCE_GATE.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_DOOR.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ETERNAL_TRAPDOOR.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_DOOR.getId(), new FurnaceFuel(300), false);
        builder(NeoForgeDataMaps.FURNACE_FUELS).add(ModBlocks.ABYSSAL_TRAPDOOR.getId(), new FurnaceFuel(300), false);

    }
}
