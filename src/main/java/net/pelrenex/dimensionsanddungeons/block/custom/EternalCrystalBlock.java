package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * STAGE runs from 1 (a new crystal, as eternal dust makes it) to 4, the final stage; the block
 * state file gives each stage its own model.
 */
public class EternalCrystalBlock extends Block {
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 1, 4);

    public EternalCrystalBlock(Properties properties) {
        super(properties);
        registerDefaultState(this.stateDefinition.any().setValue(STAGE, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(STAGE);
    }
}
