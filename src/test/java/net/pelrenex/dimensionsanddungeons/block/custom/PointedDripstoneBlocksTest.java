/*
 * Exercises the abyssal and torrid pointed dripstone blocks through their shared THICKNESS and
 * VERTICAL_DIRECTION properties, read via PointedAbyssalDripstoneBlock. Pieces are put down as a
 * player would, through BlockItem.place, so placement itself picks the direction and thickness
 * from the neighbouring support. thickness then lists the pieces from a given top cell downward.
 * The tests cover column shapes, support from slabs, falling and breaking once support is lost,
 * and growth both by using the item and by random ticks. They also cover filling cauldrons, fall
 * damage on an upward tip, and drip particles in a ClientLevel.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.world.level.block.state.properties.DripstoneThickness.BASE;
import static net.minecraft.world.level.block.state.properties.DripstoneThickness.FRUSTUM;
import static net.minecraft.world.level.block.state.properties.DripstoneThickness.MIDDLE;
import static net.minecraft.world.level.block.state.properties.DripstoneThickness.TIP;
import static net.minecraft.world.level.block.state.properties.DripstoneThickness.TIP_MERGE;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInLauncher;

class PointedDripstoneBlocksTest {
    /**
     * Stalactites hang from stone at this cell; when a test builds both kinds, the torrid column
     * is moved 2 blocks along x so the two never touch.
     */
    private static final BlockPos CEILING = new BlockPos(0, 70, 0);

    private static ServerLevel level() {
        return StandInLauncher.start().startServer().overworld();
    }

    private static Block abyssal() {
        return ModBlocks.POINTED_ABYSSAL_DRIPSTONE.get();
    }

    private static Block torrid() {
        return ModBlocks.POINTED_TORRID_DRIPSTONE.get();
    }

    /** A player places the block's item into the cell. */
    private static InteractionResult place(ServerLevel level, Block block, BlockPos pos) {
        ItemStack stack = new ItemStack(block);
        // The click aims at the target cell itself with the UP face, and because that cell is air
        // it is replaced, so the piece goes into pos and not into the cell above.
        return ((BlockItem) stack.getItem()).place(new BlockPlaceContext(level, new ServerPlayer(level), InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
    }

    /** The thickness of each piece from the top down (both blocks use vanilla's THICKNESS property). */
    private static List<DripstoneThickness> thickness(ServerLevel level, BlockPos top, int pieces) {
        List<DripstoneThickness> found = new ArrayList<>();
        for (int i = 0; i < pieces; i++) {
            // When i is 0, top.below(0) is the top cell itself, so the first entry is the piece at
            // top.
            found.add(level.getBlockState(top.below(i)).getValue(PointedAbyssalDripstoneBlock.THICKNESS));
        }
        return found;
    }

    private static Direction pointing(ServerLevel level, BlockPos pos) {
        return level.getBlockState(pos).getValue(PointedAbyssalDripstoneBlock.VERTICAL_DIRECTION);
    }

    private static void randomTicks(ServerLevel level, BlockPos pos, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.getBlockState(pos).randomTick(level, pos, level.random);
        }
    }

    @Test
    void piecesHangOrStandOnTheirSupportAndTakeTheirThicknessFromTheColumn() {
        ServerLevel level = level();
        for (Block block : List.of(abyssal(), torrid())) {
            // Abyssal builds at x 0 and torrid at x 2.
            BlockPos ceiling = CEILING.offset(block == abyssal() ? 0 : 2, 0, 0);
            level.setBlock(ceiling, Blocks.STONE.defaultBlockState(), 3);
            place(level, block, ceiling.below());
            place(level, block, ceiling.below(2));
            assertEquals(Direction.DOWN, pointing(level, ceiling.below(2)));
            // With two hanging pieces, the one against the ceiling is FRUSTUM and the lowest is
            // TIP.
            assertEquals(List.of(FRUSTUM, TIP), thickness(level, ceiling.below(), 2));
            place(level, block, ceiling.below(3));
            place(level, block, ceiling.below(4));
            // With four pieces, the cells above the frustum become MIDDLE and the piece against
            // the ceiling becomes BASE.
            assertEquals(List.of(BASE, MIDDLE, FRUSTUM, TIP), thickness(level, ceiling.below(), 4));
            // A stalagmite rising to meet the stalactite: both tips merge.
            level.setBlock(ceiling.below(7), Blocks.STONE.defaultBlockState(), 3);
            place(level, block, ceiling.below(6));
            assertEquals(Direction.UP, pointing(level, ceiling.below(6)));
            place(level, block, ceiling.below(5));
            // The last piece, between two supports, stands (abyssal) or hangs (torrid).
            assertEquals(block == abyssal() ? List.of(FRUSTUM, TIP_MERGE, TIP_MERGE, FRUSTUM) : List.of(MIDDLE, FRUSTUM, TIP_MERGE, TIP_MERGE),
                    thickness(level, ceiling.below(3), 4));
        }
        // With nothing to rest on, the placement is refused.
        assertEquals(InteractionResult.FAIL, place(level, abyssal(), new BlockPos(20, 61, 0)));
        // The refused placement leaves the cell as air.
        assertTrue(level.getBlockState(new BlockPos(20, 61, 0)).isAir());
    }

    @Test
    void aSlabSupportsOnlyWithTheFaceItTurnsToThePiece() {
        ServerLevel level = level();
        for (Block block : List.of(abyssal(), torrid())) {
            int x = block == abyssal() ? 30 : 32;
            // A default slab is a bottom slab. Nothing above it at Y 61 can stand on it, but a top
            // slab there holds an upward piece. At Y 80 the rule is mirrored: a top slab cannot
            // hold a piece hanging below it, while a bottom slab can.
            BlockState slab = ModBlocks.ABYSSAL_BRICKS_SLAB.get().defaultBlockState();
            level.setBlock(new BlockPos(x, 60, 0), slab, 3);
            assertEquals(InteractionResult.FAIL, place(level, block, new BlockPos(x, 61, 0)), "on a bottom slab");
            level.setBlock(new BlockPos(x, 60, 0), slab.setValue(SlabBlock.TYPE, SlabType.TOP), 3);
            place(level, block, new BlockPos(x, 61, 0));
            assertEquals(Direction.UP, pointing(level, new BlockPos(x, 61, 0)));
            level.setBlock(new BlockPos(x, 80, 0), slab.setValue(SlabBlock.TYPE, SlabType.TOP), 3);
            assertEquals(InteractionResult.FAIL, place(level, block, new BlockPos(x, 79, 0)), "under a top slab");
            level.setBlock(new BlockPos(x, 80, 0), slab, 3);
            place(level, block, new BlockPos(x, 79, 0));
            assertEquals(Direction.DOWN, pointing(level, new BlockPos(x, 79, 0)));
        }
    }

    @Test
    void aStalactiteWithoutSupportFallsAndAStalagmiteBreaksWithEverythingOnIt() {
        ServerLevel level = level();
        level.setBlock(CEILING, Blocks.STONE.defaultBlockState(), 3);
        for (int i = 1; i <= 3; i++) {
            // Three abyssal pieces hang from Y 69 down to 67, and three torrid pieces stand on the
            // stone at (4, 60, 0), from Y 61 up to 63.
            place(level, abyssal(), CEILING.below(i));
        }
        BlockPos floor = new BlockPos(4, 60, 0);
        level.setBlock(floor, Blocks.STONE.defaultBlockState(), 3);
        for (int i = 1; i <= 3; i++) {
            place(level, torrid(), floor.above(i));
        }
        // The checks scheduled on placement find both columns supported.
        for (int tick = 0; tick < 3; tick++) {
            // Three server ticks run the support checks scheduled at placement; the hanging column
            // keeps the shape BASE, FRUSTUM, TIP.
            level.tick();
        }
        assertEquals(List.of(BASE, FRUSTUM, TIP), thickness(level, CEILING.below(), 3));

        // With false, destroyBlock drops nothing, so there are no entities until the next tick
        // runs the support check, and then each hanging piece becomes a FallingBlockEntity.
        level.destroyBlock(CEILING, false);
        assertEquals(List.of(), level.getAllEntities());
        level.tick();
        // Casting every entity works only because the three falling pieces are the only entities
        // in the level at this point.
        List<FallingBlockEntity> falling = level.getAllEntities().stream().map(FallingBlockEntity.class::cast).toList();
        assertEquals(List.of(BASE, FRUSTUM, TIP), falling.stream().map(f -> f.getBlockState().getValue(PointedAbyssalDripstoneBlock.THICKNESS)).toList());
        // Each falling piece does 2 damage per block fallen, capped at 40, and has dropItem set.
        assertEquals(2.0F, falling.get(0).getFallDamagePerDistance());
        assertEquals(40, falling.get(0).getFallDamageMax());
        assertTrue(falling.get(0).dropItem);
        assertTrue(level.getBlockState(CEILING.below()).isAir() && level.getBlockState(CEILING.below(3)).isAir());

        // Removing the floor clears all three standing pieces at once, without a tick, and the
        // entity count stays at the 3 falling pieces, so this break adds no entities.
        level.destroyBlock(floor, false);
        for (int i = 1; i <= 3; i++) {
            assertTrue(level.getBlockState(floor.above(i)).isAir());
        }
        assertEquals(3, level.getAllEntities().size());
    }

    @Test
    void usingTheItemOnTheTipGrowsTheColumnByOne() {
        ServerLevel level = level();
        level.setBlock(CEILING, Blocks.STONE.defaultBlockState(), 3);
        place(level, abyssal(), CEILING.below());
        ServerPlayer player = new ServerPlayer(level);
        // A stack of three; each successful use costs one.
        ItemStack stack = new ItemStack(abyssal(), 3);
        BlockPos tip = CEILING.below();

        // Clicking the DOWN face of the hanging tip adds a piece under it: the old tip becomes
        // FRUSTUM and the new piece becomes TIP.
        assertEquals(ItemInteractionResult.CONSUME, level.getBlockState(tip).useItemOn(stack, level, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(tip), Direction.DOWN, tip, false)));
        assertEquals(List.of(FRUSTUM, TIP), thickness(level, tip, 2));
        assertEquals(2, stack.getCount());
        // A side face is not the tip: the game goes on to its default interaction.
        BlockPos newTip = tip.below();
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, level.getBlockState(newTip).useItemOn(stack, level, player,
                InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(newTip), Direction.NORTH, newTip, false)));
        // The PASS result places nothing below the new tip and leaves the stack at 2.
        assertTrue(level.getBlockState(newTip.below()).isAir());
        assertEquals(2, stack.getCount());
    }

    @Test
    void aHangingTipUnderItsOwnDripstoneBlockWithWaterAboveGrowsAndFillsCauldrons() {
        ServerLevel level = level();
        // Water above the abyssal dripstone block: the abyssal tip grows, the torrid one never does.
        for (Block block : List.of(abyssal(), torrid())) {
            BlockPos ceiling = CEILING.offset(block == abyssal() ? 0 : 2, 0, 0);
            // The support is the mod's abyssal dripstone block with water above it. The loop stops
            // once a second piece appears below the tip, or after 3000 random ticks, and the
            // torrid tip gets the same 3000 ticks without growing.
            level.setBlock(ceiling, ModBlocks.ABYSSAL_DRIPSTONE_BLOCK.get().defaultBlockState(), 3);
            level.setBlock(ceiling.above(), Blocks.WATER.defaultBlockState(), 3);
            place(level, block, ceiling.below());
            for (int i = 0; i < 3000 && level.getBlockState(ceiling.below(2)).isAir(); i++) {
                randomTicks(level, ceiling.below(), 1);
            }
        }
        assertEquals(List.of(FRUSTUM, TIP), thickness(level, CEILING.below(), 2));
        assertTrue(level.getBlockState(CEILING.offset(2, 0, 0).below(2)).isAir());

        // Lava above a stone support fills an empty cauldron below with lava; water fills it level by level up to 3.
        for (int x = 6; x <= 8; x += 2) {
            BlockPos ceiling = new BlockPos(x, 70, 0);
            level.setBlock(ceiling, Blocks.STONE.defaultBlockState(), 3);
            level.setBlock(ceiling.above(), (x == 6 ? Blocks.LAVA : Blocks.WATER).defaultBlockState(), 3);
            level.setBlock(ceiling.below(5), Blocks.CAULDRON.defaultBlockState(), 3);
            place(level, abyssal(), ceiling.below());
            // The tip gets 1000 random ticks, after which the lava cauldron must be full and the
            // water cauldron at level 3.
            randomTicks(level, ceiling.below(), 1000);
        }
        assertSame(Blocks.LAVA_CAULDRON, level.getBlockState(new BlockPos(6, 65, 0)).getBlock());
        BlockState water = level.getBlockState(new BlockPos(8, 65, 0));
        assertSame(Blocks.WATER_CAULDRON, water.getBlock());
        assertEquals(3, water.getValue(LayeredCauldronBlock.LEVEL));
    }

    @Test
    void fallingOntoAnUpwardTipDoublesTheFallDamage() {
        ServerLevel level = level();
        BlockPos floor = new BlockPos(0, 60, 0);
        level.setBlock(floor, Blocks.STONE.defaultBlockState(), 3);
        place(level, abyssal(), floor.above());
        ServerPlayer player = new ServerPlayer(level);
        float health = player.getHealth();

        BlockState tip = level.getBlockState(floor.above());
        // A 3-block fall onto the upward tip costs 4 health, while the same fall onto the frustum
        // below costs nothing, as the second check shows.
        tip.getBlock().fallOn(level, tip, floor.above(), player, 3.0F);
        assertEquals(health - 4.0F, player.getHealth());
        // Under a second piece it is no longer a tip: a 3-block fall does no harm.
        place(level, abyssal(), floor.above(2));
        BlockState frustum = level.getBlockState(floor.above());
        frustum.getBlock().fallOn(level, frustum, floor.above(), player, 3.0F);
        // Health is still health - 4, so the second fall did no damage.
        assertEquals(health - 4.0F, player.getHealth());
    }

    @Test
    void aHangingTipDripsLavaWithLavaTwoBlocksAboveItElseWaterAndAnUpwardTipNothing() {
        StandInLauncher.start();
        for (Block block : List.of(abyssal(), torrid())) {
            // The state is built directly as a hanging TIP, since animateTick only needs the
            // state, the level and the position.
            BlockState down = block.defaultBlockState().setValue(PointedAbyssalDripstoneBlock.VERTICAL_DIRECTION, Direction.DOWN)
                    .setValue(PointedAbyssalDripstoneBlock.THICKNESS, TIP);
            for (Block above : List.of(Blocks.LAVA, Blocks.WATER)) {
                ClientLevel level = new ClientLevel(Level.OVERWORLD, 0L);
                BlockPos tip = CEILING.below();
                // The fluid goes at tip.above(2), which is CEILING.above(); the ceiling cell
                // itself stays empty in this ClientLevel.
                level.setBlock(tip.above(2), above.defaultBlockState(), 3);
                for (int i = 0; i < 100; i++) {
                    block.animateTick(down, level, tip, level.random);
                }
                // Drips are random, so only a loose range is checked and not an exact count.
                assertTrue(level.addedParticles.size() > 0 && level.addedParticles.size() < 40, "about 15 of 100");
                ParticleOptions drip = above == Blocks.LAVA ? ParticleTypes.DRIPPING_DRIPSTONE_LAVA : ParticleTypes.DRIPPING_DRIPSTONE_WATER;
                // Every drip is of the fluid's type and starts exactly 0.2 above the tip cell's
                // base y, a double compared with ==.
                assertTrue(level.addedParticles.stream().allMatch(p -> p.particle() == drip && p.y() == tip.getY() + 0.2), block + " under " + above);
            }

            ClientLevel level = new ClientLevel(Level.OVERWORLD, 0L);
            BlockState up = down.setValue(PointedAbyssalDripstoneBlock.VERTICAL_DIRECTION, Direction.UP);
            for (int i = 0; i < 100; i++) {
                // An upward tip adds no particles at all in 100 animation ticks.
                block.animateTick(up, level, CEILING, level.random);
            }
            assertEquals(List.of(), level.addedParticles);
        }
    }
}
