/*
 * Tests that the Geiger counter's inventory tick copies the holder's RADIATION attachment into the
 * GEIGER_RADS data component on the server and does nothing on the client. A server player's value
 * is written on every tick, zero included. A client LocalPlayer carrying radiation leaves a fresh
 * counter without the component.
 */
package net.pelrenex.dimensionsanddungeons.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.component.ModDataComponents;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInLauncher;

class GeigerCounterItemTest {
    @Test
    void eachServerInventoryTickCopiesThePlayersRadiationOntoTheCounter() {
        // The player is never added to the level; inventoryTick is called on the stack directly.
        ServerPlayer player = new ServerPlayer(StandInLauncher.start().startServer().overworld());
        ItemStack counter = ModItems.GEIGER_COUNTER.toStack();
        player.setData(ModDataAttachments.RADIATION, 40);
        // The counter sits in slot 12 and is not selected, yet it is still updated.
        counter.inventoryTick(player.level(), player, 12, false);
        assertEquals(40, counter.get(ModDataComponents.GEIGER_RADS.get()));
        player.setData(ModDataAttachments.RADIATION, 0);
        counter.inventoryTick(player.level(), player, 12, false);
        // Zero is stored as 0 rather than by removing the component, since a missing component
        // would read as null and fail this check.
        assertEquals(0, counter.get(ModDataComponents.GEIGER_RADS.get()));

        // The client leaves the stack alone.
        LocalPlayer local = new LocalPlayer(new ClientLevel(Level.OVERWORLD, 0L));
        local.setData(ModDataAttachments.RADIATION, 40);
        ItemStack clientCounter = ModItems.GEIGER_COUNTER.toStack();
        // Even when selected in slot 0, the client stack gains no component.
        clientCounter.inventoryTick(local.level(), local, 0, true);
        assertFalse(clientCounter.has(ModDataComponents.GEIGER_RADS.get()));
    }
}
