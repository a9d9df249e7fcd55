// Stand-in for Minecraft's FlowingFluid: a fluid with a source state, a tick delay and a liquid block.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class FlowingFluid extends Fluid {
    private final int tickDelay;
    private final Supplier<Block> legacyBlock;
    private final FluidState source = new FluidState(this, true, false);
    private final FluidState fallingSource = new FluidState(this, true, true);

    public FlowingFluid(int tickDelay, Supplier<Block> legacyBlock) {
        this.tickDelay = tickDelay;
        this.legacyBlock = legacyBlock;
    }

    public FluidState getSource(boolean falling) {
        return falling ? fallingSource : source;
    }

    /**
     * The level is ignored; real lava waits 10 ticks instead of 30 in an ultrawarm dimension.
     */
    public int getTickDelay(LevelReader level) {
        return tickDelay;
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        return legacyBlock.get().defaultBlockState();
    }
}
