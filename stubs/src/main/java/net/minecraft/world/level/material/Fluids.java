// Stand-in for Minecraft's vanilla fluids the mod names (tick delays of the Overworld).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final FlowingFluid WATER = new FlowingFluid(5, () -> Blocks.WATER);
    public static final FlowingFluid LAVA = new FlowingFluid(30, () -> Blocks.LAVA);

    private Fluids() {
    }
}
