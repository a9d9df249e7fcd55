/*
 * Drives the dimensional traveller block through each of its use paths. A key on an OFF traveller
 * sets DIMENSION to that key's variant, which makes the block glow. An ender pearl on an armed
 * traveller then moves the player into the matching dimension, uses up one pearl, sets the
 * traveller back to OFF, and on a trip from the Overworld stores the cell above the traveller as
 * the return position. use imitates a right click on the top face and variant reads the property.
 * The last test runs animateTick on a ClientLevel and inspects the particles it adds.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.component.GlobalPosComponent;
import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInLauncher;

class DimensionalTravellerBlockTest {
    private static final BlockPos POS = new BlockPos(10, 64, -3);

    private static ResourceKey<Level> dimension(String name) {
        // Builds the registry key of one of the mod's dimensions from its path, such as
        // eternal_forest or crystal_abysm.
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", name));
    }

    /** The player right-clicks the traveller's top face with the stack. */
    private static ItemInteractionResult use(Level level, ServerPlayer player, ItemStack stack) {
        return level.getBlockState(POS).useItemOn(stack, level, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
    }

    private static DimensionalTravellerTextureVariant variant(Level level) {
        return level.getBlockState(POS).getValue(DimensionalTravellerBlock.DIMENSION);
    }

    @Test
    void aKeyArmsAnOffTravellerForItsDimensionAndIsKept() {
        ServerLevel level = StandInLauncher.start().startServer().overworld();
        ServerPlayer player = new ServerPlayer(level);
        level.setBlock(POS, ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState(), 3);
        ItemStack key = ModItems.CRYSTAL_ABYSM_KEY.toStack();

        assertEquals(ItemInteractionResult.CONSUME, use(level, player, key));
        assertEquals(DimensionalTravellerTextureVariant.CRYSTAL_ABYSM, variant(level));
        assertEquals(15, level.getBlockState(POS).getLightEmission());
        // The key stack still holds its single item, so arming does not use up the key.
        assertEquals(1, key.getCount());
        // An armed traveller ignores another key, yet reports success.
        assertEquals(ItemInteractionResult.CONSUME, use(level, player, ModItems.ETERNAL_FOREST_KEY.toStack()));
        assertEquals(DimensionalTravellerTextureVariant.CRYSTAL_ABYSM, variant(level));

        // Setting the default state again turns the traveller back to OFF, so the forest key can
        // arm it.
        level.setBlock(POS, ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState(), 3);
        use(level, player, ModItems.ETERNAL_FOREST_KEY.toStack());
        assertEquals(DimensionalTravellerTextureVariant.ETERNAL_FOREST, variant(level));
    }

    @Test
    void aPearlOnAnArmedTravellerTakesThePlayerToItsDimensionOnce() {
        MinecraftServer server = StandInLauncher.start().startServer();
        ServerLevel overworld = server.overworld();
        ServerLevel forest = server.getLevel(dimension("eternal_forest"));
        // Stone at Y 80 in the forest, in the column the player stands in, so the player lands on
        // top of it at Y 81.
        forest.setBlock(new BlockPos(10, 80, -3), Blocks.STONE.defaultBlockState(), 3);
        ServerPlayer player = new ServerPlayer(overworld);
        overworld.addFreshEntity(player);
        // 10.7, -2.2 lies in block column x 10, z -3, and the landing puts the player at that
        // column's centre, 10.5, -2.5.
        player.moveTo(10.7, 65, -2.2);
        ItemStack pearls = new ItemStack(Items.ENDER_PEARL, 3);

        // An OFF traveller fails and keeps the pearl.
        overworld.setBlock(POS, ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState(), 3);
        assertEquals(ItemInteractionResult.FAIL, use(overworld, player, pearls));
        assertEquals(3, pearls.getCount());

        // Arms the traveller for the eternal forest; the pearl below is then accepted.
        use(overworld, player, ModItems.ETERNAL_FOREST_KEY.toStack());
        assertEquals(ItemInteractionResult.CONSUME, use(overworld, player, pearls));
        assertSame(forest, player.level());
        assertEquals(new Vec3(10.5, 81, -2.5), player.position());
        // On arrival the player gets slow falling for 100 ticks, which is five seconds.
        assertEquals(100, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
        // The trip disarms the traveller it started from, here the one in the overworld.
        assertEquals(DimensionalTravellerTextureVariant.OFF, variant(overworld));
        assertEquals(2, pearls.getCount());
        // The return point is POS.above(), (10, 65, -3), together with the Overworld key.
        assertEquals(new GlobalPosComponent(POS.above(), Level.OVERWORLD), player.getData(ModDataAttachments.RETURN_POSITION));

        // Inside its own dimension an armed traveller fails and stays armed.
        forest.setBlock(POS, ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState(), 3);
        use(forest, player, ModItems.ETERNAL_FOREST_KEY.toStack());
        assertEquals(ItemInteractionResult.FAIL, use(forest, player, pearls));
        assertEquals(DimensionalTravellerTextureVariant.ETERNAL_FOREST, variant(forest));
        // The pearl count staying at 2 shows that a failed use takes no pearl.
        assertEquals(2, pearls.getCount());

        // Ground within 5 blocks of the floor counts as none: the player lands at Y 70. A trip from outside the
        // Overworld keeps the return point.
        ServerLevel abysm = server.getLevel(dimension("crystal_abysm"));
        abysm.setBlock(new BlockPos(10, -62, -3), Blocks.STONE.defaultBlockState(), 3);
        forest.setBlock(POS, ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState(), 3);
        use(forest, player, ModItems.CRYSTAL_ABYSM_KEY.toStack());
        assertEquals(ItemInteractionResult.CONSUME, use(forest, player, pearls));
        assertSame(abysm, player.level());
        // The fallback height is exactly 70.0, not the top of the stone at -62.
        assertEquals(70.0, player.getY());
        // The forest-to-abysm trip left the return point from the first trip unchanged.
        assertEquals(new GlobalPosComponent(POS.above(), Level.OVERWORLD), player.getData(ModDataAttachments.RETURN_POSITION));

        // A column that is all air also lands the player at Y 70.
        abysm.setBlock(POS, ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState(), 3);
        use(abysm, player, ModItems.ETERNAL_FOREST_KEY.toStack());
        // The forest column at 30.5, 30.5 holds no blocks, and these are already block centres, so
        // the landing keeps them and uses Y 70.
        player.moveTo(30.5, 70, 30.5);
        use(abysm, player, pearls);
        assertSame(forest, player.level());
        assertEquals(new Vec3(30.5, 70, 30.5), player.position());
    }

    @Test
    void anArmedTravellerSendsTwoPortalParticlesEachAnimateTickAndAnOffOneNone() {
        StandInLauncher.start();
        // Every particle the block adds is recorded in this level's addedParticles list, which the
        // assertions inspect.
        ClientLevel level = new ClientLevel(Level.OVERWORLD, 0L);
        BlockState off = ModBlocks.DIMENSIONAL_TRAVELLER.get().defaultBlockState();
        level.setBlock(POS, off, 3);
        off.getBlock().animateTick(off, level, POS, level.random);
        assertEquals(List.of(), level.addedParticles);

        BlockState armed = off.setValue(DimensionalTravellerBlock.DIMENSION, DimensionalTravellerTextureVariant.ETERNAL_FOREST);
        level.setBlock(POS, armed, 3);
        armed.getBlock().animateTick(armed, level, POS, level.random);
        assertEquals(2, level.addedParticles.size());
        for (Level.AddedParticle particle : level.addedParticles) {
            assertSame(ParticleTypes.PORTAL, particle.particle());
            // Each particle starts within 0.25 of the block's vertical centre, POS.getY() + 0.5 =
            // 64.5, and has no downward speed.
            assertTrue(Math.abs(particle.y() - (POS.getY() + 0.5)) <= 0.25 && particle.ySpeed() >= 0.0);
        }
    }
}
