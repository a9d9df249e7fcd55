package net.pelrenex.dimensionsanddungeons.block.custom;

import java.util.function.Supplier;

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
 * Grows its gem on its faces, as budding amethyst grows amethyst: on one random tick in
 * GROWTH_CHANCE it picks a face; a free face (air or a water source) gets a small bud of the gem
 * pointing away, and such a bud already on that face grows one stage, small, medium, large, then
 * the gem's cluster.
 */
public abstract class BuddingGemBlock extends BuddingAmethystBlock {
    private final Supplier<? extends Block> smallBud;
    private final Supplier<? extends Block> mediumBud;
    private final Supplier<? extends Block> largeBud;
    private final Supplier<? extends Block> cluster;

    protected BuddingGemBlock(Properties properties, Supplier<? extends Block> smallBud, Supplier<? extends Block> mediumBud,
            Supplier<? extends Block> largeBud, Supplier<? extends Block> cluster) {
        super(properties);
        this.smallBud = smallBud;
        this.mediumBud = mediumBud;
        this.largeBud = largeBud;
        this.cluster = cluster;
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
            next = smallBud.get();
        } else if (facingAway && budState.is(smallBud.get())) {
            next = mediumBud.get();
        } else if (facingAway && budState.is(mediumBud.get())) {
            next = largeBud.get();
        } else if (facingAway && budState.is(largeBud.get())) {
            next = cluster.get();
        }
        if (next != null) {
            level.setBlockAndUpdate(budPos, next.defaultBlockState()
                    .setValue(AmethystClusterBlock.FACING, direction)
                    .setValue(AmethystClusterBlock.WATERLOGGED, budState.getFluidState().is(Fluids.WATER)));
        }
    }
}
