package net.pelrenex.dimensionsanddungeons.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInLauncher;

/**
 * Plants the blackberry bush in a started server's overworld and drives it by hand.
 * ageAfterRandomTicks calls randomTick directly on the state at POS and reads back the age. pick
 * right-clicks the top face with an empty hand. dropped gathers blackberry stacks from the item
 * entities in the level, so every successful pick adds one entry, and later indexes rely on that
 * order.
 */
class BlackBerryBushBlockTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static int ageAfterRandomTicks(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The state is read again on every pass because a growth step puts a new state at POS,
            // and ticking the old one would keep acting on age 0.
            level.getBlockState(POS).randomTick(level, POS, level.random);
        }
        return level.getBlockState(POS).getValue(SweetBerryBushBlock.AGE);
    }

    private static InteractionResult pick(ServerLevel level) {
        return level.getBlockState(POS).useWithoutItem(level, new ServerPlayer(level), new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
    }

    /** The blackberries picked so far, in stacks as they were dropped. */
    private static List<Integer> dropped(ServerLevel level) {
        // Nothing removes the dropped item entities, so the list grows with each pick: get(0) is
        // the first pick and get(1) the second.
        return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem())
                .filter(stack -> stack.is(ModItems.BLACKBERRY.get())).map(stack -> stack.getCount()).toList();
    }

    @Test
    void theBushRipensUnderTheSkyAndGivesBlackberriesWhenPicked() {
        ServerLevel level = StandInLauncher.start().startServer().overworld();
        level.setBlock(POS, ModBlocks.BLACKBERRY_BUSH.get().defaultBlockState(), 3);
        // Under a stone roof it is too dark to grow.
        level.setBlock(POS.above(3), Blocks.STONE.defaultBlockState(), 3);
        // With the stone three blocks up, 200 random ticks bring no growth at all.
        assertEquals(0, ageAfterRandomTicks(level, 200));
        level.removeBlock(POS.above(3), false);
        // Once the roof is gone, 1000 ticks are enough to reach the top age, 3, which further
        // ticks do not pass.
        assertEquals(3, ageAfterRandomTicks(level, 1000));

        // Age 1 carries nothing to pick.
        level.setBlock(POS, level.getBlockState(POS).setValue(SweetBerryBushBlock.AGE, 1), 2);
        assertEquals(InteractionResult.PASS, pick(level));
        assertEquals(List.of(), dropped(level));

        level.setBlock(POS, level.getBlockState(POS).setValue(SweetBerryBushBlock.AGE, 3), 2);
        // Picking a ripe bush returns CONSUME and sets it back to age 1, as the next line checks,
        // so it can regrow.
        assertEquals(InteractionResult.CONSUME, pick(level));
        assertEquals(1, level.getBlockState(POS).getValue(SweetBerryBushBlock.AGE));
        int ripe = dropped(level).get(0);
        // The count is random, so only its range is checked; the range at age 2 is one lower than
        // at age 3.
        assertTrue(ripe == 2 || ripe == 3, "age 3 gives 2 or 3, was " + ripe);
        level.setBlock(POS, level.getBlockState(POS).setValue(SweetBerryBushBlock.AGE, 2), 2);
        pick(level);
        int half = dropped(level).get(1);
        assertTrue(half == 1 || half == 2, "age 2 gives 1 or 2, was " + half);
    }
}
