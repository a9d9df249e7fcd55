/*
 * Tests the Dimensional Reverser's use and its tooltip. use() fires the item in the main hand and
 * returns only the result kind. tooltip() asks the item for its hover text with an empty context
 * and turns the lines into strings. The use test starts a player in eternal_forest and steps
 * through states of the RETURN_POSITION attachment. The tooltip test sets and clears the client's
 * local player, restoring null in finally so later tests find no leftover player.
 */
package net.pelrenex.dimensionsanddungeons.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.component.GlobalPosComponent;
import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInLauncher;

class DimensionalReverserItemTest {
    /**
     * An overworld point at (10, 65, -3); the use test expects the player to arrive above it, and
     * the tooltip test expects these numbers printed.
     */
    private static final GlobalPosComponent STORED = new GlobalPosComponent(new BlockPos(10, 65, -3), Level.OVERWORLD);

    private static InteractionResult use(ServerPlayer player) {
        // Calls ItemStack.use directly, so only the item's own code decides the result.
        return player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND).getResult();
    }

    private static List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        ModItems.DIMENSIONAL_REVERSER.get().appendHoverText(ModItems.DIMENSIONAL_REVERSER.toStack(), Item.TooltipContext.EMPTY, lines,
                TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void theReverserReturnsThePlayerToTheStoredPointOnce() {
        MinecraftServer server = StandInLauncher.start().startServer();
        ServerLevel forest = server.getLevel(ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest")));
        ServerPlayer player = new ServerPlayer(forest);
        forest.addFreshEntity(player);
        player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.DIMENSIONAL_REVERSER.toStack());

        // Never set: no return point.
        assertEquals(InteractionResult.FAIL, use(player));
        player.setData(ModDataAttachments.RETURN_POSITION, STORED);
        // CONSUME marks a successful jump out of eternal_forest to the stored overworld point.
        assertEquals(InteractionResult.CONSUME, use(player));
        assertSame(server.overworld(), player.level());
        // The player lands at the centre of the block above the stored one: (10, 65, -3) becomes
        // (10.5, 66.0, -2.5).
        assertEquals(new Vec3(10.5, 66.0, -2.5), player.position());
        // After a jump the stored position reads BlockPos.ZERO, and the next use fails.
        assertEquals(BlockPos.ZERO, player.getData(ModDataAttachments.RETURN_POSITION).pos());
        // A jump does not use up the reverser; the stack keeps its single item.
        assertEquals(1, player.getMainHandItem().getCount());
        assertEquals(InteractionResult.FAIL, use(player));

        // Inside the stored dimension it fails and keeps the point.
        player.setData(ModDataAttachments.RETURN_POSITION, STORED);
        // The player is now in the overworld, the same dimension as STORED.
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(STORED, player.getData(ModDataAttachments.RETURN_POSITION));
    }

    @Test
    void theTooltipShowsTheLocalPlayersStoredPointElseTheStaticText() {
        // The expected line is the bare translation key, which is what the static text resolves to
        // in this test.
        String staticText = "tooltip.dimensionsanddungeons.dimensional_reverser.static_text";
        StandInLauncher.start();
        // With no client player set, only the static line is shown.
        assertEquals(List.of(staticText), tooltip());
        // The item reads the local player from Minecraft.getInstance().player, a public field, so
        // the test sets it and must clear it again.
        LocalPlayer player = new LocalPlayer(new ClientLevel(Level.OVERWORLD, 0L));
        Minecraft.getInstance().player = player;
        try {
            // A local player with no stored point also gets only the static line.
            assertEquals(List.of(staticText), tooltip());
            // The client copy, as the server's sync sends it.
            player.setData(ModDataAttachments.RETURN_POSITION, STORED);
            // The § codes colour the lines: 7 is gray for the labels, e yellow for the
            // coordinates, b aqua for the dimension id.
            assertEquals(List.of("§7Coordinates: §eX: 10 Y: 65 Z: -3", "§7Dimension: §bminecraft:overworld"), tooltip());
        } finally {
            Minecraft.getInstance().player = null;
        }
    }
}
