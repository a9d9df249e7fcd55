// Stand-in for Minecraft's DimensionType (data-driven).
package net.minecraft.world.level.dimension;

public class DimensionType {
}
