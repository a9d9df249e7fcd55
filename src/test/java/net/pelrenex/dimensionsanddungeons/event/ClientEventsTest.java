/*
 * Tests what the mod's client setup registered and how the Geiger counter's radiation_level item
 * property behaves over repeated reads. A class-wide launcher runs data generation and starts a
 * server from it before any test, so the registries and tags the client code reads are loaded. The
 * counter test builds a ClientLevel with a LocalPlayer, puts radioactive blocks in front of the
 * player and calls the property through evaluate many times. Each call moves an eased reading one
 * step and may play a click, so the number of reads matters. clicks counts only the quiet lever
 * clicks those reads play.
 */
package net.pelrenex.dimensionsanddungeons.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.component.ModDataComponents;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.pelrenex.dimensionsanddungeons.item.client.HazmatSuitRenderer;
import net.pelrenex.dimensionsanddungeons.item.client.IodinePillsModel;
import net.pelrenex.dimensionsanddungeons.item.client.LeadCoreModel;
import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.pelrenex.dimensionsanddungeons.particle.RadonGasParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.renderer.GeoItemRenderer;

/** What the client's setup events left registered, and the Geiger counter's model property as the client reads it. */
class ClientEventsTest {
    @TempDir
    static Path data;

    @BeforeAll
    static void start() {
        StandInLauncher launcher = StandInLauncher.start();
        // The tags the counter reads come from the data run, as the game loads them.
        launcher.runData(data);
        // The returned server is not kept; the tests build their own ClientLevel and LocalPlayer.
        launcher.startServer(data);
    }

    @Test
    void theGeigerCounterReadingEasesTowardTheLookedAtBlockAndClicksWhileHeld() {
        ClientLevel level = new ClientLevel(Level.OVERWORLD, 0L);
        LocalPlayer player = new LocalPlayer(level);
        level.addFreshEntity(player);
        player.setPos(0.5, 64, 0.5);
        ItemStack counter = ModItems.GEIGER_COUNTER.toStack();
        // The property is looked up for this stack by its full resource location,
        // "dimensionsanddungeons:radiation_level".
        ItemPropertyFunction reading = ItemProperties.getProperty(counter,
                ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radiation_level"));
        assertEquals(0.0F, reading.call(counter, level, null, 0), "no holder, as in an item frame");

        // The eased reading is shared by every counter: let it settle at 0 looking at nothing first.
        player.setYRot(90.0F);
        evaluate(reading, counter, level, player, 300);
        // A yaw of -90 faces positive X, toward the block placed at (3, 65, 0) at the player's eye
        // height.
        player.setYRot(-90.0F);
        level.setBlockAndUpdate(new BlockPos(3, 65, 0), ModBlocks.BLOCK_OF_URANIUM.get().defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, counter);
        // One read moves the reading only part of the way: 0.032 against the 0.8 it settles at
        // once 300 reads have been made.
        assertEquals(0.032F, reading.call(counter, level, player, 0), 1.0E-6F);
        assertEquals(0.8F, evaluate(reading, counter, level, player, 300));
        long clicks = clicks(level);
        // 300 reads at one click per 8 would give about 37, so the bound of 30 leaves room for the
        // reads made while the reading was still low.
        assertTrue(clicks > 30, "one click every 8 readings, was " + clicks);
        // The copy is equal to the held stack but is a different instance, and 50 reads of it add
        // no clicks.
        evaluate(reading, counter.copy(), level, player, 50);
        assertEquals(clicks, clicks(level), "an equal stack that is not the one held does not click");

        level.setBlockAndUpdate(new BlockPos(3, 65, 0), ModBlocks.URANIUM_ABYSSAL_ORE.get().defaultBlockState());
        // With the ore in view, a GEIGER_RADS value of 300 on the stack settles the reading at
        // 0.85, and 500 settles it at 1.0.
        counter.set(ModDataComponents.GEIGER_RADS.get(), 300);
        assertEquals(0.85F, evaluate(reading, counter, level, player, 300), 1.0E-6F);
        counter.set(ModDataComponents.GEIGER_RADS.get(), 500);
        assertEquals(1.0F, evaluate(reading, counter, level, player, 300));
    }

    private static long clicks(ClientLevel level) {
        // Only lever clicks at volume 0.22 count, so other lever sounds in the level are not
        // mistaken for counter clicks.
        return level.playedSounds.stream().filter(sound -> sound.sound() == SoundEvents.LEVER_CLICK && sound.volume() == 0.22F).count();
    }

    /**
     * Only the last value is returned; the earlier reads matter for what they do, moving the eased
     * reading and playing clicks.
     */
    private static float evaluate(ItemPropertyFunction reading, ItemStack stack, ClientLevel level, LocalPlayer player, int times) {
        float value = 0.0F;
        for (int i = 0; i < times; i++) {
            value = reading.call(stack, level, player, 0);
        }
        return value;
    }

    @Test
    void theClientSetupRegistersTheModsRenderersParticleProviderAndItemExtensions() {
        LocalPlayer player = new LocalPlayer(new ClientLevel(Level.OVERWORLD, 0L));
        // The mask's extension hands out a HazmatSuitRenderer, and the boots get the very same
        // instance.
        IClientItemExtensions mask = IClientItemExtensions.of(ModItems.HAZMAT_MASK.get());
        Object suit = mask.getHumanoidArmorModel(player, ModItems.HAZMAT_MASK.toStack(), EquipmentSlot.HEAD, null);
        assertInstanceOf(HazmatSuitRenderer.class, suit);
        ItemStack boots = ModItems.HAZMAT_BOOTS.toStack();
        assertSame(suit, IClientItemExtensions.of(ModItems.HAZMAT_BOOTS.get()).getHumanoidArmorModel(player, boots, EquipmentSlot.FEET, null));
        HazmatSuitRenderer renderer = (HazmatSuitRenderer) suit;
        // After the boots call, the shared renderer holds the player, the boots stack and FEET as
        // its current values, so each call re-targets it.
        assertEquals(List.of(player, boots, EquipmentSlot.FEET), List.of(renderer.getCurrentEntity(), renderer.getCurrentStack(), renderer.getCurrentSlot()));

        GeoItemRenderer<?> pills = (GeoItemRenderer<?>) IClientItemExtensions.of(ModItems.IODINE_PILLS.get()).getCustomRenderer();
        assertInstanceOf(IodinePillsModel.class, pills.getGeoModel());
        // The pills renderer is kept and handed out again on a second lookup, while the lead core
        // gets its own renderer with its own model.
        assertSame(pills, IClientItemExtensions.of(ModItems.IODINE_PILLS.get()).getCustomRenderer());
        GeoItemRenderer<?> leadCore = (GeoItemRenderer<?>) IClientItemExtensions.of(ModItems.LEAD_CORE.get()).getCustomRenderer();
        assertInstanceOf(LeadCoreModel.class, leadCore.getGeoModel());
        assertNotSame(pills, leadCore);

        ParticleEngine particles = Minecraft.getInstance().particleEngine;
        // Radon gas has a registered particle provider, but the spores particle type is left with
        // none.
        assertInstanceOf(RadonGasParticle.Provider.class, particles.getProvider(ModParticles.RADON_GAS_PARTICLES.get()));
        assertNull(particles.getProvider(ModParticles.SPORES_INFECTION_PARTICLES.get()), "only radon gas gets a provider");
        // The woodsper's cobweb projectile is drawn with vanilla's ThrownItemRenderer.
        assertInstanceOf(ThrownItemRenderer.class, Minecraft.getInstance().getEntityRenderDispatcher().getRenderers()
                .get(ModEntities.WOODSPER_COBWEB.get()));
    }
}
