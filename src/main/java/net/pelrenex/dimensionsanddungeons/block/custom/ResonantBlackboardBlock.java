package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A radiation source: its radiation comes from the irradiated block tags it is in, not from the
 * block itself.
 */
public class ResonantBlackboardBlock extends Block {
    public ResonantBlackboardBlock(Properties properties) {
        super(properties);
    }
}
