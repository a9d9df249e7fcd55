/*
 * Gives the eternal_forest dimension its look and reacts when a player enters it. On the client, a
 * fog handler and a registered special-effects object keep the dimension fogged. On the game event
 * bus, a player's change into that dimension runs PlayerEntersEternalDimensionProcedure with the
 * player and its level.
 */
package net.pelrenex.dimensionsanddungeons.worldgen.dimension;

import com.mojang.blaze3d.shaders.FogShape;

import net.pelrenex.dimensionsanddungeons.procedures.PlayerEntersEternalDimensionProcedure;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "dimensionsanddungeons")
public class EternalForestDimension {
    /**
     * ResourceKey.create interns keys, so the == comparisons below match any equal key for this
     * dimension.
     */
    private static final ResourceKey<Level> ETERNAL_FOREST_KEY = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest"));

    @EventBusSubscriber(modid = "dimensionsanddungeons", value = Dist.CLIENT)
    public static class EternalDimensionSpecialEffectsHandler {

        @SubscribeEvent
        public static void onRenderFog(ViewportEvent.RenderFog event) {
            // Takes the level of the camera entity, so the fog follows whatever entity the camera
            // is attached to.
            Level world = event.getCamera().getEntity().level();
            if (world.dimension() == ETERNAL_FOREST_KEY) {
                // Fog starts 25 blocks from the camera and is full at 75. Canceling the event is
                // what makes NeoForge apply these values instead of the defaults.
                event.setNearPlaneDistance(25);
                event.setFarPlaneDistance(75);
                event.setFogShape(FogShape.SPHERE);
                event.setCanceled(true);
            }
        }
    }

    @EventBusSubscriber(modid = "dimensionsanddungeons", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEffectsHandler {
        @SubscribeEvent
        public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
            // The arguments are cloud height 300, has ground, normal sky, no forced bright
            // lightmap and no constant ambient light.
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(300, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
                @Override
                public Vec3 getBrightnessDependentFogColor(Vec3 color, float sunHeight) {
                    // Returns the fog color as given, so the fog is not darkened or brightened
                    // with the sun's height.
                    return color;
                }

                @Override
                public boolean isFoggyAt(int x, int y) {
                    // Reporting fog at every column makes the renderer use its thick-fog setting
                    // across the whole dimension.
                    return true;
                }
            };

            // The dimension type's effects id must equal this location for these effects to be
            // used.
            event.register(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest"), customEffect);
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
        Entity entity = event.getEntity();
        Level world = entity.level();

        // Only arrivals run the procedure; leaving the dimension does nothing here.
        if (event.getTo() == ETERNAL_FOREST_KEY) {
            PlayerEntersEternalDimensionProcedure.execute(world, entity);
        }
    }
}
