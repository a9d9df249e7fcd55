/*
 * Checks the client renderers of the mod's entities through the game's entity render dispatcher.
 * Each type must have a renderer, and some must use GeckoLib's generic renderer over model files
 * named after the type. Two renderers must keep dying entities upright, and textures must follow
 * an entity's variant. Entities are created in one shared server overworld. The helpers fetch a
 * type's renderer and read the model and texture that its GeckoLib model returns for a given
 * entity.
 */
package net.pelrenex.dimensionsanddungeons.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.entity.custom.BabyWoodsperEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.ForestGuardianEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MansroomEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MiniCrystalGolemEntity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class EntityRenderersTest {
    private static ServerLevel level;

    @BeforeAll
    static void start() {
        level = StandInLauncher.start().startServer().overworld();
    }

    /**
     * Looks the type up in the dispatcher's renderer map; null means no renderer was registered
     * for it.
     */
    private static EntityRenderer<?> rendererOf(EntityType<?> type) {
        return Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().get(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String modelPath(Entity entity) {
        // Raw types let one helper cast any entity's renderer and pass the entity as an
        // animatable. A renderer that is not a GeckoLib entity renderer makes the cast throw.
        GeoModel model = ((GeoEntityRenderer) rendererOf(entity.getType())).getGeoModel();
        return model.getModelResource((GeoAnimatable) entity).getPath();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String texture(Entity entity) {
        GeoModel model = ((GeoEntityRenderer) rendererOf(entity.getType())).getGeoModel();
        ResourceLocation texture = model.getTextureResource((GeoAnimatable) entity);
        // Cuts the textures/entity/ prefix and the .png suffix, so
        // textures/entity/amethyst_golem.png becomes amethyst_golem.
        return texture.getPath().substring("textures/entity/".length(), texture.getPath().length() - ".png".length());
    }

    @Test
    void everyEntityTypeHasItsRendererAfterTheClientRegistrations() {
        // woodsper_cobweb's renderer is registered by ModEvents, which joins the build with the game events.
        ModEntities.ENTITY_TYPES.getEntries().stream().filter(holder -> holder != ModEntities.WOODSPER_COBWEB)
                .forEach(holder -> assertNotNull(rendererOf(holder.get()), holder.getId().toString()));

        // The types without a renderer class get GeckoLib's own over the files named after the type.
        for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> holder : List.of(ModEntities.UNICORN, ModEntities.GOBLIN, ModEntities.WOODLING, ModEntities.WOODSPER)) {
            // Exact class equality, so even a subclass of the GeckoLib renderer would fail here.
            assertEquals(GeoEntityRenderer.class, rendererOf(holder.get()).getClass());
            // The model path comes from the type's id path; for example, unicorn gives
            // geo/entity/unicorn.geo.json.
            assertEquals("geo/entity/" + holder.getId().getPath() + ".geo.json", modelPath(holder.get().create(level)));
        }
    }

    @Test
    void babyWoodsperAndForestGuardianDoNotTipOverWhenDying() {
        ForestGuardianEntity guardian = ModEntities.FOREST_GUARDIAN.get().create(level);
        BabyWoodsperEntity baby = ModEntities.BABY_WOODSPER.get().create(level);
        // Health 0 makes both entities count as dead when the renderers compute their death
        // rotation, and a rotation of 0 means no tipping over.
        guardian.setHealth(0.0F);
        baby.setHealth(0.0F);

        assertEquals(0.0F, ((ForestGuardianRenderer) rendererOf(guardian.getType())).getDeathMaxRotation(guardian));
        assertEquals(0.0F, ((BabyWoodsperRenderer) rendererOf(baby.getType())).getDeathMaxRotation(baby));
    }

    @Test
    void variantTexturesFollowTheVariant() {
        CrystalGolemEntity golem = ModEntities.CRYSTAL_GOLEM.get().create(level);
        MiniCrystalGolemEntity mini = ModEntities.MINI_CRYSTAL_GOLEM.get().create(level);
        CrystalfishEntity fish = ModEntities.CRYSTALFISH.get().create(level);
        MansroomEntity mansroom = ModEntities.MANSROOM.get().create(level);
        // Crystal names by position in variants: 0 gives amethyst, 1 amazonite, 2 garnet, and 7
        // also gives amethyst.
        String[] crystals = {"amethyst", "amazonite", "garnet", "amethyst"};
        // Mansroom colours for variants 0 to 4; variant 4 gives red again, like 0.
        String[] colours = {"mansroom_red", "mansroom_green", "mansroom_purple", "mansroom_blue", "mansroom_red"};
        int[] variants = {0, 1, 2, 7};
        for (int i = 0; i < variants.length; i++) {
            // All three crystal entities get the same variant number and must pick the same
            // crystal for the golem, mini golem and crystalfish textures.
            golem.setVariant(variants[i]);
            mini.setVariant(variants[i]);
            fish.setVariant(variants[i]);
            assertEquals(crystals[i] + "_golem", texture(golem));
            assertEquals(crystals[i] + "_mini_golem", texture(mini));
            assertEquals(crystals[i] + "_crystalfish", texture(fish));
        }
        for (int variant = 0; variant <= 4; variant++) {
            mansroom.setVariant(variant);
            assertEquals(colours[variant], texture(mansroom));
        }
    }
}
