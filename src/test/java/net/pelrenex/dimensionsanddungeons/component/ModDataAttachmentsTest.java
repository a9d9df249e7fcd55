/*
 * Checks what survives a player's death for the mod's data attachments. A dead player holds a
 * stored return position in the Nether plus radiation and immunity counts. A new player takes its
 * attachments with the death flag set, and then the respawn event is posted. The return position
 * must match, while both counters must read zero.
 */
package net.pelrenex.dimensionsanddungeons.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

class ModDataAttachmentsTest {
    @Test
    void afterDeathAndRespawnTheReturnPositionIsKeptAndRadiationIsZero() {
        ServerLevel level = StandInLauncher.start().startServer().overworld();
        ServerPlayer dead = new ServerPlayer(level);
        GlobalPosComponent stored = new GlobalPosComponent(new BlockPos(4, 65, -7), Level.NETHER);
        dead.setData(ModDataAttachments.RETURN_POSITION, stored);
        dead.setData(ModDataAttachments.RADIATION, 321);
        dead.setData(ModDataAttachments.RADIATION_IMMUNITY, 600);

        // As the game respawns a player who died: a new player, given the old one's attachments, then the event.
        ServerPlayer respawned = new ServerPlayer(level);
        respawned.copyAttachmentsFrom(dead, true);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));

        assertEquals(stored, respawned.getData(ModDataAttachments.RETURN_POSITION));
        // Only the result after both the copy and the event is checked, so either step may be what
        // brings the counters to zero.
        assertEquals(0, respawned.getData(ModDataAttachments.RADIATION));
        assertEquals(0, respawned.getData(ModDataAttachments.RADIATION_IMMUNITY));
    }
}
