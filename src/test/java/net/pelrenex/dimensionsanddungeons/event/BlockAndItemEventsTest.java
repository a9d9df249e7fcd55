/*
 * Tests the mod's handlers for brewing mixes, bone meal on grass, axe stripping and eternal dust
 * by posting NeoForge events on the event bus and then inspecting the world. start creates one
 * launcher for the class and runs data generation into a temporary directory, and each player()
 * call starts a server from that data. As a result, the generated biomes and tags are there when
 * the handlers run. player() places a player near the origin holding the given stack. rightClick
 * writes the target block into the level before posting a RightClickBlock event and returns the
 * event, so tests can read whether it was cancelled and with what result. played counts the sounds
 * of one kind the level has recorded.
 */
package net.pelrenex.dimensionsanddungeons.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.block.custom.EternalCrystalBlock;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.pelrenex.dimensionsanddungeons.potion.ModPotions;
import net.pelrenex.dimensionsanddungeons.worldgen.ModBiomeModifiers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** Brewing, bone meal, axes and eternal dust: the game's events for them posted on the stand-in server. */
class BlockAndItemEventsTest {
    /**
     * Static, so JUnit makes one directory for the whole class; the data run writes into it and
     * every startServer(data) reads from it.
     */
    @TempDir
    static Path data;
    private static StandInLauncher launcher;

    @BeforeAll
    static void start() {
        launcher = StandInLauncher.start();
        // Must finish before any startServer(data) call, which is why it sits in the BeforeAll
        // method rather than in the helpers.
        launcher.runData(data);
    }

    private static ServerPlayer player(ItemStack held) {
        ServerLevel level = launcher.startServer(data).overworld();
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        // Puts the player one block from the (0, 65, 0) and (0, 64, 0) positions the tests click.
        player.setPos(0.5, 65, -1.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return player;
    }

    private static PlayerInteractEvent.RightClickBlock rightClick(ServerPlayer player, BlockPos pos, BlockState state) {
        // The block is set and updated first, so the handler finds that state at pos when it reads
        // the level.
        player.level().setBlockAndUpdate(pos, state);
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
    }

    private static long played(ServerPlayer player, SoundEvent sound) {
        // Sounds are matched by reference to the SoundEvent, and the count covers everything the
        // level has played so far, not just one click.
        return player.level().playedSounds.stream().filter(played -> played.sound() == sound).count();
    }

    @Test
    void theStartRegistersTheSporesAndRadiationMixes() {
        PotionBrewing brewing = launcher.potionBrewing();
        // Each of the three mushroom items brewed onto slowness must give the spores infection
        // potion.
        for (ItemStack mushroom : List.of(ModBlocks.GLOWSROOM_ITEM.toStack(), ModBlocks.STARSROOM_ITEM.toStack(), ModBlocks.LEAFSROOM_ITEM.toStack())) {
            assertSame(ModPotions.SPORES_INFECTION_POTION, brewing.mix(mushroom, Potions.SLOWNESS));
        }
        assertSame(ModPotions.RADIATION_POTION, brewing.mix(ModItems.RADIOACTIVE_FUEL_BAR.toStack(), Potions.AWKWARD));
        // The same mushroom on an awkward potion matches no mix, and brewing hands back the
        // awkward base unchanged.
        assertSame(Potions.AWKWARD, brewing.mix(ModBlocks.GLOWSROOM_ITEM.toStack(), Potions.AWKWARD), "mushrooms brew only slowness");
    }

    @Test
    void boneMealOnGrassInAMansroomBiomeSometimesPlantsModFlowers() {
        List<Block> modFlowers = List.of(ModBlocks.PURPLE_ALLIUM.get(), ModBlocks.LIGHT_BLUE_ORCHID.get(), ModBlocks.PINK_CACTUS_FLOWER.get(),
                ModBlocks.PINK_LILY_OF_THE_VALLEY.get(), ModBlocks.GLOWSROOM.get(), ModBlocks.LEAFSROOM.get(), ModBlocks.STARSROOM.get());
        // The same scenario runs twice, first with the clicked block in glowsroom plains and then
        // in the level's own biome; only the first run may ever cancel.
        for (boolean mansroomBiome : new boolean[] {true, false}) {
            ServerPlayer player = player(new ItemStack(Items.BONE_MEAL, 64));
            ServerLevel level = player.serverLevel();
            BlockPos grass = new BlockPos(0, 64, 0);
            // A 7 by 7 grass layer at y 64 gives the handler room to place flowers on the layer
            // above.
            for (BlockPos pos : BlockPos.betweenClosed(grass.offset(-3, 0, -3), grass.offset(3, 0, 3))) {
                level.setBlockAndUpdate(pos, Blocks.GRASS_BLOCK.defaultBlockState());
            }
            if (mansroomBiome) {
                // Only the biome at the clicked grass position is changed.
                level.setBiome(grass, level.registryAccess().registryOrThrow(Registries.BIOME).getHolderOrThrow(ModBiomeModifiers.GLOWSROOM_PLAINS));
            }
            int cancelled = 0;
            // Planting is random, so 40 uses are made to give the biome case a chance to succeed
            // at least once.
            for (int use = 0; use < 40; use++) {
                long before = flowers(level, grass);
                BonemealEvent event = NeoForge.EVENT_BUS.post(new BonemealEvent(player, level, grass, Blocks.GRASS_BLOCK.defaultBlockState(),
                        player.getMainHandItem()));
                // A use cancels the event exactly when the non-grass block count in the box grows,
                // so an uncancelled use changed nothing there.
                assertEquals(event.isCanceled(), flowers(level, grass) > before);
                cancelled += event.isCanceled() ? 1 : 0;
            }
            // In the mansroom biome at least one of the 40 uses must have planted; in the other
            // biome none may.
            assertEquals(mansroomBiome, cancelled > 0);
            for (BlockPos pos : BlockPos.betweenClosed(grass.offset(-3, 1, -3), grass.offset(3, 1, 3))) {
                // Every block that appeared above the grass must be one of the seven listed mod
                // plants, never a vanilla flower or grass.
                assertTrue(level.isEmptyBlock(pos) || modFlowers.contains(level.getBlockState(pos).getBlock()));
            }
        }
    }

    /**
     * Counts blocks in the 7 by 3 by 7 box (147 positions, from one below to one above the grass
     * layer) that are neither grass nor air, so each new plant adds 1.
     */
    private static long flowers(ServerLevel level, BlockPos grass) {
        long count = 0;
        for (BlockPos pos : BlockPos.betweenClosed(grass.offset(-3, -1, -3), grass.offset(3, 1, 3))) {
            count += level.getBlockState(pos).is(Blocks.GRASS_BLOCK) || level.isEmptyBlock(pos) ? 0 : 1;
        }
        return count;
    }

    @Test
    void anAxeStripsTheModsLogsAndWoodsKeepingTheAxis() {
        ServerPlayer player = player(ModItems.AZURITE_AXE.toStack());
        // Four pairs, each of an unstripped block and the block it must strip to.
        List<List<Supplier<? extends Block>>> strips = List.of(List.of(ModBlocks.ETERNAL_LOG, ModBlocks.STRIPPED_ETERNAL_LOG),
                List.of(ModBlocks.ETERNAL_WOOD, ModBlocks.STRIPPED_ETERNAL_WOOD), List.of(ModBlocks.ABYSSAL_LOG, ModBlocks.STRIPPED_ABYSSAL_LOG),
                List.of(ModBlocks.ABYSSAL_WOOD, ModBlocks.STRIPPED_ABYSSAL_WOOD));
        BlockPos pos = new BlockPos(0, 65, 0);
        for (int i = 0; i < strips.size(); i++) {
            PlayerInteractEvent.RightClickBlock event = rightClick(player, pos,
                    strips.get(i).get(0).get().defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.X));
            assertTrue(event.isCanceled());
            assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
            BlockState stripped = player.level().getBlockState(pos);
            assertTrue(stripped.is(strips.get(i).get(1).get()));
            assertEquals(Direction.Axis.X, stripped.getValue(BlockStateProperties.AXIS));
            // Each strip costs one point of durability and plays one strip sound, and both counts
            // run across the loop: after the fourth pair, i is 3 and the damage and sound count
            // are both 4.
            assertEquals(i + 1, player.getMainHandItem().getDamageValue());
            assertEquals(i + 1, played(player, SoundEvents.AXE_STRIP));
        }

        // In creative the strip still happens but the damage stays at the 4 points from the
        // survival strips.
        player.setGameMode(GameType.CREATIVE);
        rightClick(player, pos, ModBlocks.ETERNAL_LOG.get().defaultBlockState());
        assertEquals(4, player.getMainHandItem().getDamageValue());

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        // A stick is not an axe, so the event goes through uncancelled and the log is left in
        // place.
        assertFalse(rightClick(player, pos, ModBlocks.ETERNAL_LOG.get().defaultBlockState()).isCanceled());
        assertTrue(player.level().getBlockState(pos).is(ModBlocks.ETERNAL_LOG.get()));
    }

    @Test
    void eternalDustSometimesTurnsStoneIntoACrystalUsingOneDust() {
        ServerPlayer player = player(ModItems.ETERNAL_DUST.toStack(64));
        BlockPos pos = new BlockPos(0, 65, 0);
        int crystals = 0;
        // rightClick resets the position to stone on every click, so each of the 10 tries starts
        // from the same block.
        for (int click = 0; click < 10; click++) {
            PlayerInteractEvent.RightClickBlock event = rightClick(player, pos, Blocks.STONE.defaultBlockState());
            assertTrue(event.isCanceled());
            assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
            BlockState state = player.level().getBlockState(pos);
            if (state.is(ModBlocks.ETERNAL_CRYSTAL.get())) {
                // A crystal made from stone always starts at STAGE 1.
                assertEquals(1, state.getValue(EternalCrystalBlock.STAGE));
                crystals++;
            } else {
                assertTrue(state.is(Blocks.STONE));
            }
        }
        // The outcome is random, so the test only requires at least one success and at least one
        // failure.
        assertTrue(crystals > 0 && crystals < 10, "about 4 in 10, was " + crystals);
        // Dust is used only on success: with 4 crystals the stack drops from 64 to 60, four chimes
        // play and the other six clicks play a stone hit.
        assertEquals(64 - crystals, player.getMainHandItem().getCount());
        assertEquals(crystals, played(player, SoundEvents.AMETHYST_BLOCK_CHIME));
        assertEquals(10 - crystals, played(player, SoundEvents.STONE_HIT));

        player.setGameMode(GameType.CREATIVE);
        for (int click = 0; click < 10; click++) {
            rightClick(player, pos, Blocks.STONE.defaultBlockState());
        }
        // Creative clicks can still make crystals, adding chimes, but the dust count stays where
        // survival left it.
        assertTrue(played(player, SoundEvents.AMETHYST_BLOCK_CHIME) > crystals);
        assertEquals(64 - crystals, player.getMainHandItem().getCount());
        // Abyssal stone is not a target for the dust: the event is not cancelled and the block
        // stays as it was.
        assertFalse(rightClick(player, pos, ModBlocks.ABYSSAL_STONE.get().defaultBlockState()).isCanceled());
        assertTrue(player.level().getBlockState(pos).is(ModBlocks.ABYSSAL_STONE.get()));
    }
}
