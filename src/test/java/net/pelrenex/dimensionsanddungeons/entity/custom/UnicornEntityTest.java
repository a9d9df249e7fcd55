/*
 * Tests the unicorn's feeding rules and the animation its action controller reports. start runs
 * once and puts a server overworld in a static field that all tests share, and each test spawns
 * fresh unicorns into it through unicorn(). feed replaces the main-hand stack with glowples and
 * calls interact, so every feeding starts from a known count. actionAfterRender renders the
 * unicorn through the client's dispatcher before reading the controller, so each assertion sees
 * the state left after a render.
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.neoforged.fml.StandInLauncher;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import software.bernie.geckolib.animation.RawAnimation;

class UnicornEntityTest {
    /**
     * Set once in start before any test runs; every unicorn and player in the class lives in this
     * one level.
     */
    private static ServerLevel level;

    @BeforeAll
    static void start() {
        level = StandInLauncher.start().startServer().overworld();
    }

    private static UnicornEntity unicorn() {
        // The unicorn is built from the registered entity type and added to the level, so it can
        // tick and be interacted with like a spawned mob.
        UnicornEntity unicorn = ModEntities.UNICORN.get().create(level);
        level.addFreshEntity(unicorn);
        return unicorn;
    }

    /** The host's render step for the unicorn, then what its action controller plays. */
    private static RawAnimation actionAfterRender(UnicornEntity unicorn) {
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(unicorn).render(unicorn, unicorn.getYRot(), 0.0F);
        // The controller is looked up by the entity's id in its instance cache and then by the
        // name "action_controller"; getCurrentRawAnimation is null when the controller plays
        // nothing.
        return unicorn.getAnimatableInstanceCache().getManagerForId(unicorn.getId()).getAnimationControllers().get("action_controller").getCurrentRawAnimation();
    }

    private static InteractionResult feed(UnicornEntity unicorn, ServerPlayer player, int count) {
        // Overwrites whatever the hand held, so a test can feed the same player repeatedly with a
        // fresh count each time.
        player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.GLOWPLE.toStack(count));
        return unicorn.interact(player, InteractionHand.MAIN_HAND);
    }

    @Test
    void untamedUnicornFedAGlowpleGainsTemperAndEatsFor80Ticks() {
        UnicornEntity unicorn = unicorn();
        ServerPlayer player = new ServerPlayer(level);

        // Two glowples go in and one is eaten: the result is CONSUME, temper rises to 10 and one
        // glowple is left in the hand.
        assertEquals(InteractionResult.CONSUME, feed(unicorn, player, 2));
        assertEquals(10, unicorn.getTemper());
        assertEquals(1, player.getMainHandItem().getCount());
        assertEquals(RawAnimation.begin().thenPlay("eat"), actionAfterRender(unicorn));

        // After 80 ticks the eat animation has ended and the controller reports nothing.
        for (int tick = 0; tick < 80; tick++) {
            unicorn.tick();
        }
        assertNull(actionAfterRender(unicorn));
    }

    @Test
    void foodHealsAHurtUnicornAgesABabyAndATamedHealthyAdultRefusesIt() {
        ServerPlayer player = new ServerPlayer(level);
        UnicornEntity hurt = unicorn();
        hurt.setTamed(true);
        hurt.setHealth(20.0F);
        // A tamed unicorn at 20 health is healed to 30 by one glowple, and its temper stays 0.
        feed(hurt, player, 1);
        assertEquals(30.0F, hurt.getHealth());
        assertEquals(0, hurt.getTemper());

        UnicornEntity baby = unicorn();
        baby.setTamed(true);
        // An age of -24000 marks a baby; one glowple moves it 1200 ticks closer to adulthood, to
        // -22800.
        baby.setAge(-24000);
        feed(baby, player, 1);
        assertEquals(-22800, baby.getAge());

        UnicornEntity tamed = unicorn();
        tamed.setTamed(true);
        // With instabuild off a consumed item would shrink the stack, so the unchanged count below
        // shows the refusal used nothing; the PASS result also did not lead to riding.
        player.getAbilities().instabuild = false;
        assertEquals(InteractionResult.PASS, feed(tamed, player, 1));
        assertEquals(1, player.getMainHandItem().getCount());
        assertFalse(player.isPassenger());

        // In creative the eternal apple is eaten without using it up.
        player.getAbilities().instabuild = true;
        player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.ETERNAL_APPLE.toStack(1));
        assertEquals(InteractionResult.CONSUME, unicorn().interact(player, InteractionHand.MAIN_HAND));
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void actionControllerRearsWhileTheUnicornJumps() {
        UnicornEntity unicorn = unicorn();
        // A fresh unicorn's action controller plays nothing; setting it jumping is enough to
        // switch it to "rear".
        assertNull(actionAfterRender(unicorn));
        unicorn.setJumping(true);
        assertEquals(RawAnimation.begin().thenPlay("rear"), actionAfterRender(unicorn));
    }
}
