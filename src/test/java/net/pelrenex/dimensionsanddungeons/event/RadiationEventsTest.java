/*
 * Tests the radiation level kept on players: how it builds near a resonant blackboard and in the
 * irradiated wastelands and decays elsewhere. It also covers the hazmat suit and game-mode
 * exemptions, the penalties at high levels, iodine pill immunity, radon released by breaking
 * irradiated blocks, and the reset on respawn. A class launcher runs data generation once, and
 * player() starts a server from that data and places a player at (0.5, 64, 0.5). seconds advances
 * time at 20 ticks per second, and rads reads the RADIATION data attachment, which tests also set
 * directly to jump to a level.
 */
package net.pelrenex.dimensionsanddungeons.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.datagen.ModDatapackProvider;
import net.pelrenex.dimensionsanddungeons.effect.ModEffects;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.pelrenex.dimensionsanddungeons.worldgen.ModBiomeModifiers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Radiation on the stand-in server, with the damage type and tags of a data run; the tests post the game's events. */
class RadiationEventsTest {
    @TempDir
    static Path data;
    /**
     * Shared by every test, so the data run done in start serves each startServer(data) call.
     */
    private static StandInLauncher launcher;

    @BeforeAll
    static void start() {
        launcher = StandInLauncher.start();
        launcher.runData(data);
    }

    private static ServerPlayer player() {
        ServerLevel level = launcher.startServer(data).overworld();
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setPos(0.5, 64, 0.5);
        return player;
    }

    /** Runs the server for some seconds: each tick the level, then the player's tick event. */
    private static void seconds(ServerPlayer player, int seconds) {
        for (int tick = 0; tick < seconds * 20; tick++) {
            player.serverLevel().tick();
            // Posted after the level tick on every tick, so the radiation handlers run 20 times
            // per simulated second.
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }

    private static int rads(ServerPlayer player) {
        // Reads the RADIATION attachment, the same value tests write with setData.
        return player.getData(ModDataAttachments.RADIATION);
    }

    @Test
    void radiationGrowsInTheWastelandsAndNearABlackboardAndDecaysElsewhere() {
        ServerPlayer player = player();
        ServerLevel level = player.serverLevel();
        level.setBlockAndUpdate(new BlockPos(4, 64, 0), ModBlocks.RESONANT_BLACKBOARD.get().defaultBlockState());
        seconds(player, 1);
        assertEquals(0, rads(player), "4 blocks east lies outside the scanned box");

        level.setBlockAndUpdate(new BlockPos(2, 64, 0), ModBlocks.RESONANT_BLACKBOARD.get().defaultBlockState());
        seconds(player, 1);
        // A blackboard 2 blocks away adds 4 rads in one second.
        assertEquals(4, rads(player));
        level.setBiome(player.blockPosition(), level.registryAccess().registryOrThrow(Registries.BIOME)
                .getHolderOrThrow(ModBiomeModifiers.IRRADIATED_WASTELANDS));
        seconds(player, 1);
        // With the blackboard still near and the player now standing in the wastelands, one second
        // takes the level from 4 to 9.
        assertEquals(9, rads(player));

        player.setPos(100.5, 64, 0.5);
        // Far from any source the level falls by 2 a second: 9 drops to 1 after 4 seconds, and the
        // next second stops at 0 rather than going to -1.
        seconds(player, 4);
        assertEquals(1, rads(player));
        seconds(player, 1);
        assertEquals(0, rads(player));
    }

    @Test
    void theFullHazmatSuitFreezesRadiationAndCreativeAndSpectatorPlayersAreLeftAlone() {
        ServerPlayer player = player();
        // The blackboard is 1 block away, yet the full suit keeps the level at exactly 30 for 3
        // seconds, with neither gain nor decay.
        player.serverLevel().setBlockAndUpdate(new BlockPos(1, 64, 0), ModBlocks.RESONANT_BLACKBOARD.get().defaultBlockState());
        player.setData(ModDataAttachments.RADIATION, 30);
        player.setItemSlot(EquipmentSlot.HEAD, ModItems.HAZMAT_MASK.toStack());
        player.setItemSlot(EquipmentSlot.CHEST, ModItems.HAZMAT_JACKET.toStack());
        player.setItemSlot(EquipmentSlot.LEGS, ModItems.HAZMAT_PANTS.toStack());
        player.setItemSlot(EquipmentSlot.FEET, ModItems.HAZMAT_BOOTS.toStack());
        seconds(player, 3);
        assertEquals(30, rads(player));

        // Amethyst boots break the full set, so the unchanged 30 after creative and spectator time
        // comes from the game mode alone.
        player.setItemSlot(EquipmentSlot.FEET, ModItems.AMETHYST_BOOTS.toStack());
        player.setGameMode(GameType.CREATIVE);
        seconds(player, 3);
        player.setGameMode(GameType.SPECTATOR);
        seconds(player, 3);
        assertEquals(30, rads(player));
        player.setGameMode(GameType.SURVIVAL);
        seconds(player, 1);
        // Back in survival with the blackboard 1 block away, one second adds 4, taking 30 to 34.
        assertEquals(34, rads(player));
    }

    @Test
    void highRadiationLowersMaxHealthAddsEffectsAndKillsAtAThousand() {
        ServerPlayer player = player();
        // Each level is set 2 higher, as a second without exposure first takes 2 away: 501 gives 499, no penalty yet.
        player.setData(ModDataAttachments.RADIATION, 501);
        seconds(player, 1);
        assertEquals(20.0F, player.getMaxHealth());
        assertFalse(player.hasEffect(MobEffects.WEAKNESS));

        // Paired by index: 500 gives a maximum health of 16, 600 gives 12, 700 gives 8, 800 gives
        // 4 and 900 gives 1.
        int[] levels = {500, 600, 700, 800, 900};
        float[] maxHealth = {16, 12, 8, 4, 1};
        for (int i = 0; i < levels.length; i++) {
            player.setData(ModDataAttachments.RADIATION, levels[i] + 2);
            seconds(player, 1);
            assertEquals(maxHealth[i], player.getMaxHealth(), "at " + levels[i]);
            // Current health is pulled down to the new maximum, from 20 to 16 at the first level.
            assertEquals(maxHealth[i], player.getHealth());
            assertTrue(player.hasEffect(MobEffects.WEAKNESS));
            assertEquals(levels[i] >= 800, player.hasEffect(ModEffects.RADIATION_EFFECT));
            // -1 stands for no hunger effect, so below 800 hunger must be absent entirely, and
            // from 800 it must have amplifier 1.
            assertEquals(levels[i] >= 800 ? 1 : -1, player.hasEffect(MobEffects.HUNGER) ? player.getEffect(MobEffects.HUNGER).getAmplifier() : -1);
        }

        // 1002 decays to 1000 in the second, which kills the player with the radiation damage type
        // whose key the datapack provider defines.
        player.setData(ModDataAttachments.RADIATION, 1002);
        seconds(player, 1);
        assertTrue(player.isDeadOrDying());
        assertTrue(player.getLastDamageSource().is(ModDatapackProvider.RADIATION));
        assertEquals("radiation", player.getLastDamageSource().getMsgId());
    }

    @Test
    void iodinePillsGiveAnImmunityThatCountsDownAndLiftsThePenalty() {
        ServerPlayer player = player();
        // 652 decays to 650 in the first second, which puts the player in the 600 band with a
        // maximum health of 12.
        player.setData(ModDataAttachments.RADIATION, 652);
        seconds(player, 1);
        assertEquals(12.0F, player.getMaxHealth());

        player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.IODINE_PILLS.toStack());
        // use starts eating the pill, and 32 player ticks finish it, so the single pill is gone
        // from the hand.
        player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 32; tick++) {
            player.tick();
        }
        assertTrue(player.getMainHandItem().isEmpty());
        // The blackboard is placed only after the pill is taken, so the zero rads below show that
        // the immunity blocks new gain as well as clearing the 650.
        player.serverLevel().setBlockAndUpdate(new BlockPos(1, 64, 0), ModBlocks.RESONANT_BLACKBOARD.get().defaultBlockState());
        seconds(player, 1);
        // After one second the immunity is 1180, and 59 more seconds (1180 ticks) bring it to
        // exactly 0, so it drops by one each tick.
        assertEquals(1180, player.getData(ModDataAttachments.RADIATION_IMMUNITY));
        assertEquals(0, rads(player));
        assertEquals(20.0F, player.getMaxHealth());

        seconds(player, 59);
        assertEquals(0, player.getData(ModDataAttachments.RADIATION_IMMUNITY));
        assertEquals(0, rads(player));
        seconds(player, 1);
        // With the immunity at 0, the next second beside the blackboard adds the usual 4.
        assertEquals(4, rads(player));
    }

    @Test
    void breakingAnIrradiatedBlockReleasesRadonAndIrradiatesOnlyNearbySurvivalPlayers() {
        ServerPlayer player = player();
        ServerLevel level = player.serverLevel();
        BlockState ore = ModBlocks.URANIUM_ABYSSAL_ORE.get().defaultBlockState();
        // Breaking the ore 1 block over and 1 up from the player adds 15 rads and sends 15 radon
        // particles centred on the block at x 1.5.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(1, 65, 1), ore, player));
        assertEquals(15, rads(player));
        ServerLevel.SentParticles radon = level.sentParticles.get(0);
        assertEquals(ModParticles.RADON_GAS_PARTICLES.get(), radon.type());
        assertEquals(15, radon.count());
        assertEquals(1.5, radon.x());

        // A break 4 blocks away still releases radon, making a second packet, but adds no rads.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(4, 65, 0), ore, player));
        assertEquals(15, rads(player), "broken from beyond 3 blocks");
        assertEquals(2, level.sentParticles.size());

        player.setGameMode(GameType.CREATIVE);
        // A creative player's break neither irradiates the player nor releases any radon.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(1, 65, 1), ore, player));
        assertEquals(15, rads(player));
        assertEquals(2, level.sentParticles.size());
    }

    @Test
    void respawnClearsRadiationAndHealsToFull() {
        ServerPlayer player = player();
        player.setData(ModDataAttachments.RADIATION, 702);
        // 702 decays to 700, the band with a maximum of 8, and health is pulled down to 8 with it.
        seconds(player, 1);
        assertEquals(8.0F, player.getHealth());

        // Respawn sets rads back to 0 and restores both maximum and current health to 20.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(0, rads(player));
        assertEquals(20.0F, player.getMaxHealth());
        assertEquals(20.0F, player.getHealth());

        LocalPlayer clientPlayer = new LocalPlayer(new ClientLevel(Level.OVERWORLD, 0L));
        clientPlayer.setData(ModDataAttachments.RADIATION, 700);
        // The same event for a client-side player leaves its 700 rads untouched.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(clientPlayer));
        assertEquals(700, clientPlayer.getData(ModDataAttachments.RADIATION), "only server players are handled");
    }
}
