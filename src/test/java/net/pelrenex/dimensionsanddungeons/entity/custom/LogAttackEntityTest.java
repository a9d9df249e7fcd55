/*
 * Checks a log attack entity owned by a forest guardian. On a server it bites a player standing in
 * its box once for 6 damage, spares its owner, switches its animation to attack and removes itself
 * by its 30th tick. A warmup value delays the bite. On a client level it never removes itself.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInLauncher;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;

class LogAttackEntityTest {
    private static ServerLevel level;

    @BeforeAll
    static void start() {
        level = StandInLauncher.start().startServer().overworld();
    }

    @Test
    void theLogBitesAPlayerInItsBoxForSixButNotItsOwnerPlaysAttackAndIsGoneByTick30() {
        ForestGuardianEntity owner = ModEntities.FOREST_GUARDIAN.get().create(level);
        ServerPlayer player = new ServerPlayer(level);
        // Owner, player and log share one position, so both mobs stand inside the log's box.
        owner.setPos(1.5, 64.0, -2.5);
        player.setPos(1.5, 64.0, -2.5);
        level.addFreshEntity(owner);
        level.addFreshEntity(player);
        // The arguments are the level, the position, a yaw of 90 degrees, a warmup of 0 and the
        // owner.
        LogAttackEntity log = new LogAttackEntity(level, 1.5, 64.0, -2.5, 90.0F, 0, owner);
        level.addFreshEntity(log);

        AnimationController<LogAttackEntity> controller = log.getAnimatableInstanceCache().<LogAttackEntity>getManagerForId(log.getId())
                .getAnimationControllers().get("controller");
        for (int tick = 0; tick < 8; tick++) {
            // Each frame is rendered before the tick, so the client renderer drives the GeckoLib
            // controller whose current animation is read after the loop.
            Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(log).render(log, 90.0F, 0.0F);
            log.tick();
        }
        assertEquals(RawAnimation.begin().thenPlayAndHold("attack"), controller.getCurrentRawAnimation());
        // The player's 20 health minus the 6-point bite leaves 14, while the owner at the same
        // spot keeps its full health.
        assertEquals(14.0F, player.getHealth());
        assertEquals(owner.getMaxHealth(), owner.getHealth());

        // Ticks 8 to 29 need no rendering because only removal is checked; after the 30th tick the
        // log is gone.
        for (int tick = 8; tick < 30; tick++) {
            log.tick();
        }
        assertTrue(log.isRemoved());
    }

    @Test
    void aWarmupDelaysTheBite() {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(20.5, 64.0, 20.5);
        level.addFreshEntity(player);
        // Same setup with a warmup of 5 and an owner that is never added to the level.
        LogAttackEntity log = new LogAttackEntity(level, 20.5, 64.0, 20.5, 0.0F, 5, ModEntities.FOREST_GUARDIAN.get().create(level));
        level.addFreshEntity(log);
        for (int tick = 0; tick < 8; tick++) {
            log.tick();
        }
        assertEquals(player.getMaxHealth(), player.getHealth());
        // With warmup 0 the bite landed within 8 ticks. With warmup 5 it lands between the 9th and
        // 13th tick and takes exactly 6 health.
        for (int tick = 8; tick < 13; tick++) {
            log.tick();
        }
        assertEquals(player.getMaxHealth() - 6.0F, player.getHealth());
    }

    @Test
    void aClientLevelNeverDiscardsTheLogAttack() {
        // A client level built directly, so the same ticks run on the client side with no server.
        ClientLevel clientLevel = new ClientLevel(Level.OVERWORLD, 0L);
        LogAttackEntity log = new LogAttackEntity(clientLevel, 0.5, 64.0, 0.5, 0.0F, 0, ModEntities.FOREST_GUARDIAN.get().create(clientLevel));
        // Forty ticks runs past the 30 by which the server copy is removed, yet the client copy
        // must stay.
        for (int tick = 0; tick < 40; tick++) {
            log.tick();
        }
        assertFalse(log.isRemoved());
    }
}
