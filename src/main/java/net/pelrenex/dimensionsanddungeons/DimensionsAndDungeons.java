/*
 * Bootstraps the mod: the loader calls the constructor with the mod event bus, and each register
 * call there attaches one deferred register so that its entries are created later, when the
 * registry events fire. The two nested subscriber classes then act on the mod bus after
 * registration. They give each living entity type its attribute map on both sides, and on the
 * client a renderer factory for each type. Both classes read entity types through ModEntities
 * holders. Those holders only resolve once ModEntities.register has attached the register in the
 * constructor and the entity type registry has been filled.
 */
package net.pelrenex.dimensionsanddungeons;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.component.ModDataComponents;
import net.pelrenex.dimensionsanddungeons.effect.ModEffects;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.entity.client.BabyWoodsperRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.CrystalGolemRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.CrystalfishRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.DeerRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.FairyRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.ForestGuardianRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.LogAttackRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.MansroomRenderer;
import net.pelrenex.dimensionsanddungeons.entity.client.MiniCrystalGolemRenderer;
import net.pelrenex.dimensionsanddungeons.entity.custom.BabyWoodsperEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.DeerEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.FairyEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.ForestGuardianEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.GoblinEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MansroomEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MiniCrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodlingEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodsperEntity;
import net.pelrenex.dimensionsanddungeons.item.ModCreativeModeTabs;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.pelrenex.dimensionsanddungeons.potion.ModPotions;
import net.pelrenex.dimensionsanddungeons.util.ModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.horse.Horse;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The mod's start: the loader constructs it with the mod event bus, and every deferred register
 * of the mod is registered on that bus here.
 */
@Mod(DimensionsAndDungeons.MOD_ID)
public class DimensionsAndDungeons {
    public static final String MOD_ID = "dimensionsanddungeons";

    /**
     * The loader calls this once with the mod's own bus. The register calls only attach deferred
     * registers, so no sound, block, item or entity type exists yet when this returns.
     */
    public DimensionsAndDungeons(IEventBus modEventBus, ModContainer modContainer) {
        ModSounds.register(modEventBus);
        ModEffects.register(modEventBus);
        ModParticles.register(modEventBus);
        ModPotions.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModDataComponents.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        // ModDataAttachments exposes two registers rather than a register method; each must be
        // attached on its own, or the entries of the one left out are never registered.
        ModDataAttachments.ATTACHMENTS.register(modEventBus);
        ModDataAttachments.ATTACHMENT_TYPES.register(modEventBus);
    }

    /**
     * Mod-bus listeners the host needs: the attributes of every living entity type of the mod.
     */
    @EventBusSubscriber(modid = MOD_ID)
    public static class ModEventBusEvents {
        /**
         * Each living entity type the mod registers needs an attribute map put here; LOG_ATTACK
         * and WOODSPER_COBWEB get none.
         */
        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            event.put(ModEntities.CRYSTALFISH.get(), CrystalfishEntity.createAttributes().build());
            event.put(ModEntities.MANSROOM.get(), MansroomEntity.createAttributes().build());
            // The unicorn takes the vanilla horse base attributes instead of a factory on its own
            // class, matching its horse-sized hitbox in ModEntities.
            event.put(ModEntities.UNICORN.get(), Horse.createBaseHorseAttributes().build());
            event.put(ModEntities.DEER.get(), DeerEntity.createAttributes().build());
            event.put(ModEntities.FAIRY.get(), FairyEntity.createAttributes().build());
            event.put(ModEntities.GOBLIN.get(), GoblinEntity.createAttributes().build());
            event.put(ModEntities.WOODLING.get(), WoodlingEntity.createAttributes().build());
            event.put(ModEntities.WOODSPER.get(), WoodsperEntity.createAttributes().build());
            event.put(ModEntities.BABY_WOODSPER.get(), BabyWoodsperEntity.createAttributes().build());
            event.put(ModEntities.MINI_CRYSTAL_GOLEM.get(), MiniCrystalGolemEntity.createAttributes().build());
            event.put(ModEntities.CRYSTAL_GOLEM.get(), CrystalGolemEntity.createAttributes().build());
            event.put(ModEntities.FOREST_GUARDIAN.get(), ForestGuardianEntity.createAttributes().build());
        }
    }

    /**
     * Client-side mod-bus listeners: the renderer of each entity type (woodsper_cobweb's is
     * registered by ModEvents). Unicorn, goblin, woodling and woodsper have no renderer class, so
     * they get a plain GeckoLib renderer over the model files named after the type.
     */
    @EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT)
    public static class ClientModBusEvents {
        /**
         * The factories are stored now and called later with a renderer context, when the client
         * builds its entity renderers; LOG_ATTACK gets a renderer here although it has no
         * attributes above.
         */
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.CRYSTALFISH.get(), CrystalfishRenderer::new);
            event.registerEntityRenderer(ModEntities.LOG_ATTACK.get(), LogAttackRenderer::new);
            event.registerEntityRenderer(ModEntities.MANSROOM.get(), MansroomRenderer::new);
            event.registerEntityRenderer(ModEntities.DEER.get(), DeerRenderer::new);
            event.registerEntityRenderer(ModEntities.FAIRY.get(), FairyRenderer::new);
            event.registerEntityRenderer(ModEntities.BABY_WOODSPER.get(), BabyWoodsperRenderer::new);
            event.registerEntityRenderer(ModEntities.MINI_CRYSTAL_GOLEM.get(), MiniCrystalGolemRenderer::new);
            event.registerEntityRenderer(ModEntities.CRYSTAL_GOLEM.get(), CrystalGolemRenderer::new);
            event.registerEntityRenderer(ModEntities.FOREST_GUARDIAN.get(), ForestGuardianRenderer::new);
            // DefaultedEntityGeoModel derives all three asset paths from one id by GeckoLib's
            // default layout, so "unicorn" resolves to geo/entity/unicorn.geo.json,
            // textures/entity/unicorn.png and animations/entity/unicorn.animation.json, the same
            // layout DeerModel spells out by hand.
            event.registerEntityRenderer(ModEntities.UNICORN.get(), context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath(MOD_ID, "unicorn"))));
            event.registerEntityRenderer(ModEntities.GOBLIN.get(), context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath(MOD_ID, "goblin"))));
            event.registerEntityRenderer(ModEntities.WOODLING.get(), context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath(MOD_ID, "woodling"))));
            // Only the id string differs between these four lines; a new type added this way needs
            // asset files under that same name.
            event.registerEntityRenderer(ModEntities.WOODSPER.get(), context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath(MOD_ID, "woodsper"))));
        }
    }
}
