package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.world.level.block.AmethystClusterBlock;

/**
 * The full-grown crystal (amazonite or garnet), of amethyst-cluster size: 7 high, inset 3.
 */
public class ClusterBlock extends AmethystClusterBlock {
    public ClusterBlock(Properties properties) {
        super(7, 3, properties);
    }
}
