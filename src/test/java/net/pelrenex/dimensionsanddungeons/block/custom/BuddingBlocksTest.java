/*
 * Grows the mod's budding amazonite and garnet blocks into full clusters by calling randomTick
 * directly. growOnTop encloses the budding block in stone on five sides, so its top face is the
 * only place a bud can form. It ticks until the cluster sits on top or 5000 ticks pass, recording
 * each distinct block that appears above. It then checks that the cluster faces up and that the
 * stone walls were not replaced. The last part shows that a bud grows only when its gem matches
 * the budding block under it.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.StandInLauncher;

class BuddingBlocksTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** A budding block walled in by stone except on its top face, given random ticks until a cluster tops it. */
    private static List<Block> growOnTop(ServerLevel level, Block budding, Block cluster) {
        // Flag 3 both updates neighbours and notifies clients, and the same flag is used when
        // placing the walls.
        level.setBlock(POS, budding.defaultBlockState(), 3);
        for (Direction side : Direction.values()) {
            if (side != Direction.UP) {
                level.setBlock(POS.relative(side), Blocks.STONE.defaultBlockState(), 3);
            }
        }
        List<Block> stages = new ArrayList<>();
        // The 5000-tick limit keeps a block that never grows from looping forever; the list then
        // comes back short and the caller's equality check fails.
        for (int tick = 0; tick < 5000 && !level.getBlockState(POS.above()).is(cluster); tick++) {
            level.getBlockState(POS).randomTick(level, POS, level.random);
            Block top = level.getBlockState(POS.above()).getBlock();
            // Records the top block only when it differs from the last one recorded and is not
            // air. For example, the sequence air, small, small, medium gives [small, medium].
            if (top != Blocks.AIR && (stages.isEmpty() || stages.get(stages.size() - 1) != top)) {
                stages.add(top);
            }
        }
        // FACING is read once, after the loop; it must point away from the budding block, that is,
        // up.
        assertEquals(Direction.UP, level.getBlockState(POS.above()).getValue(AmethystClusterBlock.FACING));
        for (Direction side : Direction.values()) {
            if (side != Direction.UP) {
                assertSame(Blocks.STONE, level.getBlockState(POS.relative(side)).getBlock());
            }
        }
        return stages;
    }

    @Test
    void buddingBlocksGrowTheirOwnBudsOnAFreeFaceIntoAClusterAndLeaveOtherBudsAlone() {
        StandInLauncher launcher = StandInLauncher.start();
        ServerLevel level = launcher.startServer().overworld();

        assertEquals(List.of(ModBlocks.SMALL_AMAZONITE_BUD.get(), ModBlocks.MEDIUM_AMAZONITE_BUD.get(), ModBlocks.LARGE_AMAZONITE_BUD.get(),
                ModBlocks.AMAZONITE_CLUSTER.get()), growOnTop(level, ModBlocks.BUDDING_AMAZONITE.get(), ModBlocks.AMAZONITE_CLUSTER.get()));

        // Clears the amazonite cluster so the garnet run starts with air on top; growOnTop puts
        // down the budding block and the stone walls itself.
        level.setBlock(POS.above(), Blocks.AIR.defaultBlockState(), 3);
        assertEquals(List.of(ModBlocks.SMALL_GARNET_BUD.get(), ModBlocks.MEDIUM_GARNET_BUD.get(), ModBlocks.LARGE_GARNET_BUD.get(),
                ModBlocks.GARNET_CLUSTER.get()), growOnTop(level, ModBlocks.BUDDING_GARNET.get(), ModBlocks.GARNET_CLUSTER.get()));

        // A garnet bud on budding amazonite is not its own gem, so it never grows.
        level.setBlock(POS, ModBlocks.BUDDING_AMAZONITE.get().defaultBlockState(), 3);
        // The garnet bud is placed facing up, as a grown bud would be, so only the gem mismatch
        // keeps it unchanged through the next 1000 ticks.
        level.setBlock(POS.above(), ModBlocks.SMALL_GARNET_BUD.get().defaultBlockState().setValue(AmethystClusterBlock.FACING, Direction.UP), 3);
        for (int tick = 0; tick < 1000; tick++) {
            level.getBlockState(POS).randomTick(level, POS, level.random);
        }
        assertSame(ModBlocks.SMALL_GARNET_BUD.get(), level.getBlockState(POS.above()).getBlock());
    }
}
