package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.world.level.block.AmethystClusterBlock;

/**
 * The third growth stage (amazonite or garnet), of large-amethyst-bud size: 5 high, inset 3.
 */
public class LargeBudBlock extends AmethystClusterBlock {
    public LargeBudBlock(Properties properties) {
        super(5, 3, properties);
    }
}
