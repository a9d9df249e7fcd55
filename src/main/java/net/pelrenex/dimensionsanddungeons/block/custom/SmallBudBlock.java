package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.world.level.block.AmethystClusterBlock;

/**
 * The first growth stage (amazonite or garnet), of small-amethyst-bud size: 3 high, inset 4.
 */
public class SmallBudBlock extends AmethystClusterBlock {
    public SmallBudBlock(Properties properties) {
        super(3, 4, properties);
    }
}
