package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.world.level.block.AmethystClusterBlock;

/**
 * The second growth stage (amazonite or garnet), of medium-amethyst-bud size: 4 high, inset 3.
 */
public class MediumBudBlock extends AmethystClusterBlock {
    public MediumBudBlock(Properties properties) {
        super(4, 3, properties);
    }
}
