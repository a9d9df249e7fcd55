/*
 * Checks what breaking the mod's infested stones does in the crystal abysm. breakWith copies a
 * player's break: it places the block, removes it, then calls playerDestroy with the tool, and
 * returns the crystalfish standing in that cell. Without Silk Touch exactly one crystalfish
 * appears, whose variant number follows the biome at that spot; with Silk Touch none appears.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.StandInLauncher;

class InfestedBlocksTest {
    /** A player breaks the block with the tool, as the game does: removes it, then lets the block react to the break; the fish there. */
    private static List<CrystalfishEntity> breakWith(ServerLevel level, Block block, BlockPos pos, ItemStack tool) {
        BlockState state = block.defaultBlockState();
        level.setBlock(pos, state, 3);
        ServerPlayer player = new ServerPlayer(level);
        level.removeBlock(pos, false);
        // The cell is already air at this point, so playerDestroy gets the state captured before
        // removal, along with a null block entity.
        block.playerDestroy(level, player, pos, state, null, tool);
        // Only fish whose block position equals pos are kept, so fish from earlier calls at other
        // positions are not counted.
        return level.getAllEntities().stream().filter(e -> e instanceof CrystalfishEntity && e.blockPosition().equals(pos))
                .map(CrystalfishEntity.class::cast).toList();
    }

    @Test
    void breakingInfestedStoneWithoutSilkTouchSpawnsACrystalfishOfTheBiomesVariant() {
        // The crystal abysm's checkerboard gives 16-block squares: amethyst_grottoes at x 0, amazonian_hollows at x 16,
        // caverns_of_hell at x 32 (z 0).
        ServerLevel abysm = StandInLauncher.start().startServer().getLevel(ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crystal_abysm")));
        ItemStack pickaxe = ModItems.ABYSSAL_PICKAXE.toStack();

        List<CrystalfishEntity> fish = breakWith(abysm, ModBlocks.INFESTED_ABYSSAL_STONE.get(), new BlockPos(16, 30, 0), pickaxe);
        assertEquals(1, fish.size());
        // Variant 1 for amazonian_hollows at x 16; the lines below give 2 for caverns_of_hell at x
        // 32 and 0 for amethyst_grottoes at x 0.
        assertEquals(1, fish.get(0).getVariant());
        // The fish is centred in the broken cell: x 16 + 0.5.
        assertEquals(16.5, fish.get(0).getX());
        assertEquals(2, breakWith(abysm, ModBlocks.INFESTED_TORRID_STONE.get(), new BlockPos(32, 30, 0), pickaxe).get(0).getVariant());
        assertEquals(0, breakWith(abysm, ModBlocks.INFESTED_TORRID_STONE.get(), new BlockPos(0, 30, 0), pickaxe).get(0).getVariant());

        // Adds Silk Touch at level 1 to the same pickaxe; the new positions at y 31 keep these
        // breaks apart from the fish already spawned at y 30.
        pickaxe.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Map.of(new Holder.Reference<>(Enchantments.SILK_TOUCH, new Enchantment()), 1)));
        assertEquals(List.of(), breakWith(abysm, ModBlocks.INFESTED_ABYSSAL_STONE.get(), new BlockPos(16, 31, 0), pickaxe));
        assertEquals(List.of(), breakWith(abysm, ModBlocks.INFESTED_TORRID_STONE.get(), new BlockPos(32, 31, 0), pickaxe));
    }
}
