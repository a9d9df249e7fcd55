/*
 * Tests the GeckoLib render provider of the hazmat mask. createGeoRenderer hands the provider to a
 * consumer, here a list, and the test asks that provider twice for a head-slot armour renderer.
 * The first call must build a HazmatSuitRenderer and the second must return the same object, so
 * the provider keeps its renderer. Rendering once must then leave the mask's armor_controller set
 * to loop the idle animation.
 */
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
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animation.RawAnimation;

class HazmatSuitRendererTest {
    @Test
    void aHazmatPieceRenderProviderBuildsOneRendererOnFirstRequestWhoseControllerLoopsIdle() {
        // The player is never added to the level; it is only passed to the provider and the
        // renderer.
        ServerPlayer player = new ServerPlayer(StandInLauncher.start().startServer().overworld());
        HazmatSuitItem mask = ModItems.HAZMAT_MASK.get();
        ItemStack stack = ModItems.HAZMAT_MASK.toStack();
        List<GeoRenderProvider> providers = new ArrayList<>();
        mask.createGeoRenderer(providers::add);

        HumanoidModel<ServerPlayer> first = providers.get(0).getGeoArmorRenderer(player, stack, EquipmentSlot.HEAD, new HumanoidModel<>());
        HazmatSuitRenderer renderer = assertInstanceOf(HazmatSuitRenderer.class, first);
        // A fresh HumanoidModel is passed on the second call as well, so the renderer is reused
        // whatever model is given.
        assertSame(renderer, providers.get(0).getGeoArmorRenderer(player, stack, EquipmentSlot.HEAD, new HumanoidModel<>()));

        renderer.render(player, stack, EquipmentSlot.HEAD, 0.0F);
        // Animation state is kept per stack and looked up through GeoItem.getId, so the stack that
        // was rendered is the one queried.
        assertEquals(RawAnimation.begin().thenLoop("idle"), mask.getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack))
                .getAnimationControllers().get("armor_controller").getCurrentRawAnimation());
    }
}
