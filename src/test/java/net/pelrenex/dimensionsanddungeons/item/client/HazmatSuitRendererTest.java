package net.pelrenex.dimensionsanddungeons.item.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.StandInLauncher;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.pelrenex.dimensionsanddungeons.item.custom.HazmatSuitItem;
import net.pelrenex.dimensionsanddungeons.item.custom.IodinePillsItem;
import net.pelrenex.dimensionsanddungeons.item.custom.LeadCoreItem;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

class HazmatSuitRendererTest {
    @Test
    void aHazmatPieceRenderProviderBuildsOneRendererOnFirstRequestWhoseControllerLoopsIdle() {
        ServerPlayer player = new ServerPlayer(StandInLauncher.start().startServer().overworld());
        HazmatSuitItem mask = ModItems.HAZMAT_MASK.get();
        ItemStack stack = ModItems.HAZMAT_MASK.toStack();
        List<GeoRenderProvider> providers = new ArrayList<>();
        mask.createGeoRenderer(providers::add);

        HumanoidModel<ServerPlayer> first = providers.get(0).getGeoArmorRenderer(player, stack, EquipmentSlot.HEAD, new HumanoidModel<>());
        HazmatSuitRenderer renderer = assertInstanceOf(HazmatSuitRenderer.class, first);
        assertSame(renderer, providers.get(0).getGeoArmorRenderer(player, stack, EquipmentSlot.HEAD, new HumanoidModel<>()));

        renderer.render(player, stack, EquipmentSlot.HEAD, 0.0F);
        assertEquals(RawAnimation.begin().thenLoop("idle"), mask.getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack))
                .getAnimationControllers().get("armor_controller").getCurrentRawAnimation());
    }

    @Test
    void iodinePillsAndLeadCoreModelsNameTheirOwnFiles() {
        StandInLauncher.start();
        GeoModel<IodinePillsItem> pills = new GeoItemRenderer<>(new IodinePillsModel()).getGeoModel();
        GeoModel<LeadCoreItem> core = new GeoItemRenderer<>(new LeadCoreModel()).getGeoModel();
        IodinePillsItem pillsItem = ModItems.IODINE_PILLS.get();
        LeadCoreItem coreItem = ModItems.LEAD_CORE.get();

        assertEquals("dimensionsanddungeons:geo/item/iodine_pills.geo.json", pills.getModelResource(pillsItem).toString());
        assertEquals("dimensionsanddungeons:textures/item/iodine_pills.png", pills.getTextureResource(pillsItem).toString());
        assertEquals("dimensionsanddungeons:animations/item/iodine_pills.animation.json", pills.getAnimationResource(pillsItem).toString());
        assertEquals("dimensionsanddungeons:geo/item/lead_core.geo.json", core.getModelResource(coreItem).toString());
        assertEquals("dimensionsanddungeons:textures/item/lead_core.png", core.getTextureResource(coreItem).toString());
        assertEquals("dimensionsanddungeons:animations/item/lead_core.animation.json", core.getAnimationResource(coreItem).toString());
    }
}
