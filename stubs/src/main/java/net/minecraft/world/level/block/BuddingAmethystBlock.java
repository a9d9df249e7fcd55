// Stand-in for Minecraft's BuddingAmethystBlock: a block that grows crystal buds on its free faces, one in
// GROWTH_CHANCE random ticks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BuddingAmethystBlock extends Block {
    public static final int GROWTH_CHANCE = 5;

    public BuddingAmethystBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** A bud can start in air or in a water source. */
    public static boolean canClusterGrowAtState(BlockState state) {
        return state.isAir() || state.is(Blocks.WATER) && state.getFluidState().isSource();
    }
}
