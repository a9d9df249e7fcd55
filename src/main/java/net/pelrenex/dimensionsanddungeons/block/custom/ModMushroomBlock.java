package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * A small mushroom of the eternal forest. ModBlocks gives it no huge-mushroom feature (null).
 */
public class ModMushroomBlock extends MushroomBlock {
    public ModMushroomBlock(ResourceKey<ConfiguredFeature<?, ?>> feature, Properties properties) {
        super(feature, properties);
    }
}
