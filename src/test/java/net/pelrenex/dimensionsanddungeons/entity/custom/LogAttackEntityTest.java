package net.pelrenex.dimensionsanddungeons.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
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
    void logAttackIsBuiltWithItsOwnerPlaysAndHoldsAttackAndTheServerDiscardsItAtTick30() {
        ForestGuardianEntity owner = ModEntities.FOREST_GUARDIAN.get().create(level);
        LogAttackEntity log = new LogAttackEntity(level, 1.5, 64.0, -2.5, 90.0F, 0, owner);
        assertSame(ModEntities.LOG_ATTACK.get(), log.getType());
        assertSame(owner, log.getOwner());
        assertEquals(1.5, log.getX());
        assertEquals(64.0, log.getY());
        assertEquals(-2.5, log.getZ());
        assertEquals(90.0F, log.getYRot());

        AnimationController<LogAttackEntity> controller = log.getAnimatableInstanceCache().<LogAttackEntity>getManagerForId(log.getId())
                .getAnimationControllers().get("controller");
        for (int tick = 0; tick < 5; tick++) {
            Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(log).render(log, 90.0F, 0.0F);
            log.tick();
        }
        assertEquals(RawAnimation.begin().thenPlayAndHold("attack"), controller.getCurrentRawAnimation());
        assertEquals(0.0, controller.getAnimationStartTick());

        log.tickCount = 28;
        log.tick();
        assertFalse(log.isRemoved());
        log.tick();
        assertTrue(log.isRemoved());
    }

    @Test
    void aClientLevelNeverDiscardsTheLogAttack() {
        ClientLevel clientLevel = new ClientLevel(Level.OVERWORLD, 0L);
        LogAttackEntity log = new LogAttackEntity(clientLevel, 0.5, 64.0, 0.5, 0.0F, 0, ModEntities.FOREST_GUARDIAN.get().create(clientLevel));
        for (int tick = 0; tick < 40; tick++) {
            log.tick();
        }
        assertFalse(log.isRemoved());
    }
}
