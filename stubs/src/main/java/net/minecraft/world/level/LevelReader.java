// Stand-in for Minecraft's LevelReader: reads blocks and fluids.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
