package net.pelrenex.dimensionsanddungeons.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;

/**
 * Hangs on the floor, a wall or the ceiling (FACE) and faces a horizontal direction (FACING); the
 * block state file turns its model by both.
 */
public class AmethystBeaconBlock extends FaceAttachedHorizontalDirectionalBlock {
    public static final MapCodec<AmethystBeaconBlock> CODEC = simpleCodec(AmethystBeaconBlock::new);

    public AmethystBeaconBlock(Properties properties) {
        super(properties);
        registerDefaultState(this.stateDefinition.any()
                .setValue(FACE, AttachFace.FLOOR)
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends FaceAttachedHorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACE, FACING);
    }
}
