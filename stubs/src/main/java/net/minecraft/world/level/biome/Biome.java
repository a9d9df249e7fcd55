// Stand-in for Minecraft's Biome (data-driven).
package net.minecraft.world.level.biome;

public class Biome {
}
