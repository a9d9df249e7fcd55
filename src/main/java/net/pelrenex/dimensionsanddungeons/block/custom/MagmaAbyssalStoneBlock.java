package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.world.level.block.MagmaBlock;

/**
 * Abyssal stone with magma in it: a magma block in all but its properties.
 */
public class MagmaAbyssalStoneBlock extends MagmaBlock {
    public MagmaAbyssalStoneBlock(Properties properties) {
        super(properties);
    }
}
