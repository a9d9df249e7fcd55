// Stand-in for Minecraft's ConfiguredFeature (data-driven; only its keys are named by the mod).
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<C, F> {
}
