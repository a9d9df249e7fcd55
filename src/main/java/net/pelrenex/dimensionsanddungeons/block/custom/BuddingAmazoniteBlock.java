package net.pelrenex.dimensionsanddungeons.block.custom;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;

/**
 * Grows amazonite buds on its free faces, then grows them to the amazonite cluster.
 */
public class BuddingAmazoniteBlock extends BuddingGemBlock {
    public BuddingAmazoniteBlock(Properties properties) {
        super(properties, ModBlocks.SMALL_AMAZONITE_BUD, ModBlocks.MEDIUM_AMAZONITE_BUD, ModBlocks.LARGE_AMAZONITE_BUD, ModBlocks.AMAZONITE_CLUSTER);
    }
}
