/*
 * Tests how the crystal golems, the woodling and the woodsper react when a block is broken or one
 * of them is damaged. There is no shared setup: each test calls level(), which starts a new
 * launcher and server, so no world state carries between tests. Mobs are spawned at y 64 through
 * spawn, and mini and big also set a golem's variant. Tests then post a BreakEvent or call hurt
 * directly and check targets, anger, health and the particle packets the level records in
 * sentParticles.
 */
package net.pelrenex.dimensionsanddungeons.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MiniCrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodlingEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodsperEntity;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

/** The crystal golems, the woodling and the woodsper group, as the game's events reach them on the stand-in server. */
class MobEventsTest {
    private static ServerLevel level() {
        // A new launcher and server on every call give each test an empty world of its own.
        return StandInLauncher.start().startServer().overworld();
    }

    private static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setPos(0.5, 64, 0.5);
        return player;
    }

    private static <T extends Mob> T spawn(ServerLevel level, EntityType<T> type, double x, double z) {
        // The position is set before addFreshEntity, so the mob enters the level at (x, 64, z).
        T mob = type.create(level);
        mob.setPos(x, 64, z);
        level.addFreshEntity(mob);
        return mob;
    }

    private static MiniCrystalGolemEntity mini(ServerLevel level, int variant, double x, double z) {
        // The variant picks the golem's crystal: in these tests 0 reacts to amethyst, 1 to garnet,
        // and 2 bursts into amazonite shards.
        MiniCrystalGolemEntity golem = spawn(level, ModEntities.MINI_CRYSTAL_GOLEM.get(), x, z);
        golem.setVariant(variant);
        return golem;
    }

    private static CrystalGolemEntity big(ServerLevel level, int variant, double x, double z) {
        CrystalGolemEntity golem = spawn(level, ModEntities.CRYSTAL_GOLEM.get(), x, z);
        golem.setVariant(variant);
        return golem;
    }

    private static void breakBlock(ServerPlayer player, BlockPos pos, Block block) {
        // The block is placed first so the level holds it at pos, then the break event is posted
        // with that same state.
        player.level().setBlockAndUpdate(pos, block.defaultBlockState());
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.level(), pos, block.defaultBlockState(), player));
    }

    private static Item lastParticleItem(ServerLevel level) {
        // Reads the last packet sent and casts its type to ItemParticleOption, so the last
        // particle must be an item particle.
        return ((ItemParticleOption) level.sentParticles.get(level.sentParticles.size() - 1).type()).getItem().getItem();
    }

    @Test
    void breakingGuardedCrystalsInSightAngersTheGolemsOfThatCrystal() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        // The amethyst watcher stands 8 blocks from the break and the garnet golem about 10; the
        // big golem is 12 blocks away on the far side of the wall built below.
        MiniCrystalGolemEntity watcher = mini(level, 0, 10.5, 0.5);
        MiniCrystalGolemEntity garnetGuard = mini(level, 1, 0.5, 10.5);
        CrystalGolemEntity bigBehindWall = big(level, 0, -10.5, 0.5);
        // A stone column 4 blocks high at x -5 stands between the big golem and the break.
        for (int y = 64; y < 68; y++) {
            level.setBlockAndUpdate(new BlockPos(-5, y, 0), Blocks.STONE.defaultBlockState());
        }

        breakBlock(player, new BlockPos(2, 64, 0), Blocks.AMETHYST_CLUSTER);
        assertSame(player, watcher.getTarget());
        assertTrue(watcher.isAngryAt(player));
        assertNull(garnetGuard.getTarget(), "guards the garnet blocks");
        assertNull(bigBehindWall.getTarget(), "no big golem saw the break");

        // Breaking a garnet block at the same spot now angers the garnet golem.
        breakBlock(player, new BlockPos(2, 64, 0), ModBlocks.BLOCK_OF_GARNET.get());
        assertSame(player, garnetGuard.getTarget());
        // Spawned only now, so it carries no target from the earlier breaks.
        MiniCrystalGolemEntity late = mini(level, 0, 5.5, 0.5);
        breakBlock(player, new BlockPos(2, 64, 0), ModBlocks.AMETHYST_ABYSSAL_ORE.get());
        assertNull(late.getTarget(), "amethyst abyssal ore is not guarded");

        player.setGameMode(GameType.CREATIVE);
        // Checked with the late golem, which has no target yet.
        breakBlock(player, new BlockPos(2, 64, 0), Blocks.AMETHYST_BLOCK);
        assertNull(late.getTarget(), "creative breaks are ignored");
    }

    @Test
    void hurtGolemsBurstIntoShardsAndRallyTheirVariantAgainstASurvivalPlayer() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        // Two golems of variant 2 stand 15 blocks apart, and a golem of variant 0 stands 1 block
        // from the one that gets hurt.
        MiniCrystalGolemEntity hurt = mini(level, 2, 5.5, 0.5);
        MiniCrystalGolemEntity packMate = mini(level, 2, 20.5, 0.5);
        MiniCrystalGolemEntity otherVariant = mini(level, 0, 6.5, 0.5);

        hurt.hurt(player.damageSources().playerAttack(player), 1.0F);
        // The first packet is the hurt golem's burst: 12 amazonite shards at half its height,
        // getY(0.5).
        ServerLevel.SentParticles burst = level.sentParticles.get(0);
        assertEquals(ModItems.AMAZONITE_SHARD.get(), lastParticleItem(level));
        assertEquals(12, burst.count());
        assertEquals(hurt.getY(0.5), burst.y());
        assertSame(player, hurt.getTarget());
        assertSame(player, packMate.getTarget());
        // The attacker becomes the target of the hurt golem and of its same-variant mate 15 blocks
        // off, but not of the different-variant golem right beside it.
        assertNull(otherVariant.getTarget());

        CrystalGolemEntity bigGolem = big(level, 1, -5.5, 0.5);
        player.setGameMode(GameType.CREATIVE);
        bigGolem.hurt(player.damageSources().playerAttack(player), 1.0F);
        assertEquals(ModItems.GARNET_SHARD.get(), lastParticleItem(level));
        // A big golem bursts into 24 shards, twice the mini's 12; the packet index is 1 because
        // exactly one burst came before it.
        assertEquals(24, level.sentParticles.get(1).count());
        assertNull(bigGolem.getTarget(), "creative attackers only see the shards");

        WoodlingEntity woodling = spawn(level, ModEntities.WOODLING.get(), 0.5, 5.5);
        woodling.hurt(player.damageSources().playerAttack(player), 1.0F);
        // A hurt woodling bursts into 14 dark oak log particles.
        assertEquals(Items.DARK_OAK_LOG, lastParticleItem(level));
        assertEquals(14, level.sentParticles.get(2).count());
    }

    @Test
    void woodsperGroupMembersNeitherTargetNorHurtOneAnother() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        WoodsperEntity woodsper = spawn(level, ModEntities.WOODSPER.get(), 3.5, 0.5);
        WoodlingEntity woodling = spawn(level, ModEntities.WOODLING.get(), 4.5, 0.5);

        woodsper.setTarget(woodling);
        // setTarget on a woodsper refuses the woodling, leaving no target, but accepts the player.
        assertNull(woodsper.getTarget());
        woodsper.setTarget(player);
        assertSame(player, woodsper.getTarget());

        woodling.setTarget(player);
        woodling.setLastHurtByMob(player);
        // A woodsper's attack on the woodling is rejected: hurt returns false, health stays at 12,
        // and the target and last attacker set on the woodling just before are both cleared.
        assertFalse(woodling.hurt(woodling.damageSources().mobAttack(woodsper), 2.0F));
        assertEquals(12.0F, woodling.getHealth());
        assertNull(woodling.getTarget());
        assertNull(woodling.getLastHurtByMob());
        // A player's attack still lands: 2 damage takes the woodling from 12 to 10.
        assertTrue(woodling.hurt(woodling.damageSources().playerAttack(player), 2.0F));
        assertEquals(10.0F, woodling.getHealth());
    }
}
