/*
 * Tests how the Eternal Forest looks on the client: its fog and its dimension effects. fogAround
 * sets a camera on a player, posts a RenderFog event with a far plane of 192 and cylinder fog to
 * the NeoForge bus, and returns the event once its handlers have run. The fog test compares that
 * event in the overworld, where it is left alone, with eternal_forest, where it is cancelled and
 * set to spherical fog from 25 to 75 blocks. The effects test reads the dimension type's effects
 * id from its data JSON and checks what DimensionSpecialEffects.forType gives for that id.
 */
package net.pelrenex.dimensionsanddungeons.worldgen.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

class EternalForestDimensionTest {
    private static final ResourceKey<Level> ETERNAL_FOREST = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest"));

    private static ViewportEvent.RenderFog fogAround(ServerPlayer player) {
        Camera camera = new Camera();
        camera.setup(player);
        // post returns the same event object, so its fields show what the handlers changed; near
        // 0, far 192 and CYLINDER are the values the forest must replace.
        return NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(camera, 0.0F, 0.0F, 192.0F, FogShape.CYLINDER));
    }

    @Test
    void inTheEternalForestTheFogClosesInFrom25To75Blocks() {
        MinecraftServer server = StandInLauncher.start().startServer();
        ServerPlayer player = new ServerPlayer(server.overworld());
        server.overworld().addFreshEntity(player);
        ViewportEvent.RenderFog overworldFog = fogAround(player);
        // Outside the forest nothing cancels the event, and 192 is left as it was given.
        assertFalse(overworldFog.isCanceled());
        assertEquals(192.0F, overworldFog.getFarPlaneDistance());

        ServerLevel forest = server.getLevel(ETERNAL_FOREST);
        // Moves the player to (0.5, 80, 0.5) with no motion and DO_NOTHING on arrival; the level
        // check confirms the move before the fog is read.
        player.changeDimension(new DimensionTransition(forest, new Vec3(0.5, 80, 0.5), Vec3.ZERO, 0.0F, 0.0F, DimensionTransition.DO_NOTHING));
        assertSame(forest, player.level());

        ViewportEvent.RenderFog forestFog = fogAround(player);
        // NeoForge applies a RenderFog event's changed values only when the event is cancelled, so
        // the forest handler must cancel it as well as set the values.
        assertTrue(forestFog.isCanceled());
        assertEquals(25.0F, forestFog.getNearPlaneDistance());
        assertEquals(75.0F, forestFog.getFarPlaneDistance());
        assertEquals(FogShape.SPHERE, forestFog.getFogShape());
    }

    @Test
    void theDimensionTypesEffectsIdGetsTheEternalForestEffects() throws Exception {
        StandInLauncher.start();
        String effectsId;
        // Loaded from the classpath; if the file is missing, getResourceAsStream returns null and
        // the InputStreamReader constructor throws.
        try (Reader json = new InputStreamReader(getClass().getResourceAsStream("/data/dimensionsanddungeons/dimension_type/eternal_forest.json"))) {
            effectsId = JsonParser.parseReader(json).getAsJsonObject().get("effects").getAsString();
        }
        // Taking the id from the JSON ties the data file to the registered effects, so renaming
        // either side fails this test.
        DimensionSpecialEffects effects = DimensionSpecialEffects.forType(ResourceLocation.parse(effectsId));
        assertEquals(300.0F, effects.getCloudHeight());
        assertTrue(effects.hasGround());
        assertEquals(DimensionSpecialEffects.SkyType.NORMAL, effects.skyType());
        assertFalse(effects.forceBrightLightmap() || effects.constantAmbientLight());
        assertTrue(effects.isFoggyAt(0, 0));
        Vec3 fogColour = new Vec3(0.2, 0.4, 0.6);
        // assertSame requires the very same object back, so the forest's fog colour is left
        // unchanged by brightness.
        assertSame(fogColour, effects.getBrightnessDependentFogColor(fogColour, 0.1F));
    }
}
