/*
 * Checks block registration after StandInLauncher.start(). The first test checks how many blocks
 * there are and how they are named, and that each block except the blackberry bush has a BlockItem
 * of the same id that points back to it. The second test reads the light level reported by default
 * states, and by the traveller with its DIMENSION property set to each armed variant.
 */
package net.pelrenex.dimensionsanddungeons.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.custom.DimensionalTravellerBlock;
import net.pelrenex.dimensionsanddungeons.block.custom.DimensionalTravellerTextureVariant;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.StandInLauncher;

class ModBlocksTest {
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", path);
    }

    @Test
    void everyBlockIsRegisteredUnderItsIdWithItsBlockItem() {
        StandInLauncher.start();
        List<String> ids = BuiltInRegistries.BLOCK.keySet().stream()
                .filter(id -> id.getNamespace().equals("dimensionsanddungeons")).map(ResourceLocation::getPath).toList();
        // Adding or removing any block in the namespace changes this count of 134.
        assertEquals(134, ids.size());
        assertTrue(ids.containsAll(List.of("iron_abyssal_ore", "iron_torrid_ore", "torrid_lead_ore")));
        // Ore ids put the metal before the stone (iron_abyssal_ore), but the lead ore puts the
        // stone first (torrid_lead_ore), and the swapped spellings must not exist.
        assertFalse(ids.contains("abyssal_iron_ore") || ids.contains("torrid_iron_ore") || ids.contains("lead_torrid_ore"));

        // Every block has a BlockItem of the same id, except the bush, which the blackberry plants.
        for (String path : ids) {
            Block block = BuiltInRegistries.BLOCK.get(id(path));
            if (path.equals("blackberry_bush")) {
                assertFalse(BuiltInRegistries.ITEM.containsKey(id(path)));
            } else {
                // The pattern variable item binds only when the registered item is a BlockItem, so
                // a plain Item under a block's id fails, with the path as the message.
                assertTrue(BuiltInRegistries.ITEM.get(id(path)) instanceof BlockItem item && item.getBlock() == block, path);
            }
        }
        // The flowers and mushrooms get theirs from registerSimpleBlockItem.
        assertSame(ModBlocks.PURPLE_ALLIUM_ITEM.get(), BuiltInRegistries.ITEM.get(id("purple_allium")));
        assertSame(ModBlocks.STARSROOM_ITEM.get(), BuiltInRegistries.ITEM.get(id("starsroom")));
    }

    @Test
    void blocksGiveOffTheirDeclaredLight() {
        StandInLauncher.start();
        BlockState traveller = ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState();
        // The default traveller state is dark, and each of the three armed variants gives the full
        // light level of 15.
        assertEquals(0, traveller.getLightEmission());
        for (DimensionalTravellerTextureVariant armed : List.of(DimensionalTravellerTextureVariant.ETERNAL_FOREST,
                DimensionalTravellerTextureVariant.CRYSTAL_ABYSM, DimensionalTravellerTextureVariant.HOT_PLAINS)) {
            assertEquals(15, traveller.setValue(DimensionalTravellerBlock.DIMENSION, armed).getLightEmission());
        }
        // Eternal leaves glow faintly at 1, abyssal leaves give no light, and magma abyssal stone
        // gives 3.
        assertEquals(1, ModBlocks.ETERNAL_LEAVES.get().defaultBlockState().getLightEmission());
        assertEquals(0, ModBlocks.ABYSSAL_LEAVES.get().defaultBlockState().getLightEmission());
        assertEquals(3, ModBlocks.MAGMA_ABYSSAL_STONE.get().defaultBlockState().getLightEmission());
    }
}
