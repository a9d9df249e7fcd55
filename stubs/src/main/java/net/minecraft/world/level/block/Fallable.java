// Stand-in for Minecraft's Fallable: marks a block that can come loose and fall as a falling block entity.
package net.minecraft.world.level.block;

public interface Fallable {
}
