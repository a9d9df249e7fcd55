package net.pelrenex.dimensionsanddungeons.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.neoforged.fml.StandInLauncher;

class IodinePillsItemTest {
    @Test
    void eatingAPillSetsRadiationImmunityAndUsesItUp() {
        ServerPlayer player = new ServerPlayer(StandInLauncher.start().startServer().overworld());
        player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.IODINE_PILLS.toStack(2));

        assertEquals(InteractionResult.CONSUME, player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND).getResult());
        for (int tick = 0; tick < 32; tick++) {
            player.tick();
        }

        assertEquals(1200, player.getData(ModDataAttachments.RADIATION_IMMUNITY));
        assertEquals(1, player.getMainHandItem().getCount());
    }
}
