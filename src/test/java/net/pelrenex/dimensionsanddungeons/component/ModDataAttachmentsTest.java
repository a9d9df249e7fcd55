package net.pelrenex.dimensionsanddungeons.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInLauncher;

class ModDataAttachmentsTest {
    @Test
    void newPlayerReadsDefaultsAndSetValuesReadBack() {
        ServerPlayer player = new ServerPlayer(StandInLauncher.start().startServer().overworld());
        assertEquals(0, player.getData(ModDataAttachments.RADIATION));
        assertEquals(0, player.getData(ModDataAttachments.RADIATION_IMMUNITY));
        assertEquals(new GlobalPosComponent(BlockPos.ZERO, Level.OVERWORLD), player.getData(ModDataAttachments.RETURN_POSITION));

        player.setData(ModDataAttachments.RADIATION, 321);
        GlobalPosComponent stored = new GlobalPosComponent(new BlockPos(4, 65, -7), Level.NETHER);
        player.setData(ModDataAttachments.RETURN_POSITION, stored);
        assertEquals(321, player.getData(ModDataAttachments.RADIATION));
        assertEquals(stored, player.getData(ModDataAttachments.RETURN_POSITION));
    }
}
