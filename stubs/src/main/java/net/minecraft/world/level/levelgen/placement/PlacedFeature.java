// Stand-in for Minecraft's PlacedFeature (data-driven; only its keys are named by the mod).
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
