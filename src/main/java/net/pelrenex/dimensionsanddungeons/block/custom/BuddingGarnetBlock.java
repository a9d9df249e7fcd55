package net.pelrenex.dimensionsanddungeons.block.custom;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * Grows garnet on its faces, as budding amethyst grows amethyst: on one random tick in
 * GROWTH_CHANCE it picks a face; a free face (air or a water source) gets a small garnet bud
 * pointing away, and a garnet bud already on that face grows one stage, small, medium, large, then
 * the garnet cluster.
 */
public class BuddingGarnetBlock extends BuddingAmethystBlock {
    public BuddingGarnetBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextInt(GROWTH_CHANCE) != 0) {
            return;
        }
        Direction direction = Direction.getRandom(random);
        BlockPos budPos = pos.relative(direction);
        BlockState budState = level.getBlockState(budPos);
        // A bud on this face must point away from this block to grow; any other block stops growth.
        boolean facingAway = budState.hasProperty(AmethystClusterBlock.FACING)
                && budState.getValue(AmethystClusterBlock.FACING) == direction;
        Block next = null;
        if (canClusterGrowAtState(budState)) {
            next = ModBlocks.SMALL_GARNET_BUD.get();
        } else if (facingAway && budState.is(ModBlocks.SMALL_GARNET_BUD.get())) {
            next = ModBlocks.MEDIUM_GARNET_BUD.get();
        } else if (facingAway && budState.is(ModBlocks.MEDIUM_GARNET_BUD.get())) {
            next = ModBlocks.LARGE_GARNET_BUD.get();
        } else if (facingAway && budState.is(ModBlocks.LARGE_GARNET_BUD.get())) {
            next = ModBlocks.GARNET_CLUSTER.get();
        }
        if (next != null) {
            level.setBlockAndUpdate(budPos, next.defaultBlockState()
                    .setValue(AmethystClusterBlock.FACING, direction)
                    .setValue(AmethystClusterBlock.WATERLOGGED, budState.getFluidState().is(Fluids.WATER)));
        }
    }
}
