// Stand-in for NeoForge's FurnaceFuel: how many ticks an item burns in a furnace.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record FurnaceFuel(int burnTime) {
}
