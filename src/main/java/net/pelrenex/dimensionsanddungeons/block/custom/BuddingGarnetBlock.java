package net.pelrenex.dimensionsanddungeons.block.custom;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;

/**
 * Grows garnet buds on its free faces, then grows them to the garnet cluster.
 */
public class BuddingGarnetBlock extends BuddingGemBlock {
    public BuddingGarnetBlock(Properties properties) {
        super(properties, ModBlocks.SMALL_GARNET_BUD, ModBlocks.MEDIUM_GARNET_BUD, ModBlocks.LARGE_GARNET_BUD, ModBlocks.GARNET_CLUSTER);
    }
}
