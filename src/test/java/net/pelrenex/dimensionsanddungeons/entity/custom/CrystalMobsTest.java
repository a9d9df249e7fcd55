/*
 * Checks that a crystal golem angered at a player keeps that player as its target until the anger
 * timer runs out, and then forgets both the anger and the target. The golem is added to a started
 * server's overworld and ticked by hand.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.StandInLauncher;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;

class CrystalMobsTest {
    private static StandInLauncher launcher;

    @BeforeAll
    static void start() {
        launcher = StandInLauncher.start();
    }

    @Test
    void angeredCrystalGolemTargetsThePlayerUntilItsAngerRunsOut() {
        ServerLevel level = launcher.startServer().overworld();
        CrystalGolemEntity golem = ModEntities.CRYSTAL_GOLEM.get().create(level);
        level.addFreshEntity(golem);
        ServerPlayer player = new ServerPlayer(level);

        // What ModEvents does when the golem's crystals are broken in its sight.
        golem.setPersistentAngerTarget(player.getUUID());
        // Starting the timer picks the anger length, which the checks below expect to lie from 400
        // up to 799 ticks.
        golem.startPersistentAngerTimer();
        golem.setTarget(player);
        assertTrue(golem.isAngryAt(player));
        assertSame(player, golem.getTarget());

        int angerTicks = golem.getRemainingPersistentAngerTime();
        assertTrue(angerTicks >= 400 && angerTicks < 800, "20 to 39 seconds, was " + angerTicks);
        // Ticking one less than the remaining time leaves exactly one tick of anger, so the player
        // is still the anger target. For example, 500 remaining runs 499 ticks.
        for (int i = 1; i < angerTicks; i++) {
            golem.tick();
        }
        assertTrue(golem.isAngryAt(player));
        // The last tick ends the anger, and both the stored anger target and the current target
        // are cleared with it.
        golem.tick();
        assertFalse(golem.isAngry());
        assertNull(golem.getPersistentAngerTarget());
        assertNull(golem.getTarget());
    }

}
