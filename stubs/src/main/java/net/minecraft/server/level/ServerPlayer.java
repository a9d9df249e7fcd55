// Stand-in for Minecraft's ServerPlayer: a player in a server level, moved between levels directly (no networking).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    /** Every attachment type the server was asked to send to this player's client, in order. */
    public final List<AttachmentType<?>> syncedData = new ArrayList<>();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    private GameType gameMode = GameType.SURVIVAL;

    /** Sets the game mode; creative players build instantly. */
    public boolean setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        getAbilities().instabuild = gameMode == GameType.CREATIVE;
        return true;
    }

    @Override
    public boolean isSpectator() {
        return gameMode == GameType.SPECTATOR;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public MinecraftServer getServer() {
        return serverLevel().getServer();
    }

    public void syncData(AttachmentType<?> type) {
        syncedData.add(type);
    }

    /** Moves this player into the transition's level and position, then runs its post-transition step. */
    public Entity changeDimension(DimensionTransition transition) {
        ResourceKey<Level> from = level().dimension();
        moveToLevel(transition.newLevel());
        moveTo(transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        transition.postDimensionTransition().onTransition(this);
        // As NeoForge's changeDimension does once the player is in another dimension.
        if (from != transition.newLevel().dimension()) {
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, transition.newLevel().dimension()));
        }
        return this;
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        moveToLevel(level);
        moveTo(x, y, z, yRot, xRot);
    }

    private void moveToLevel(ServerLevel target) {
        ServerLevel current = serverLevel();
        if (target != current) {
            current.removePlayerImmediately(this, RemovalReason.CHANGED_DIMENSION);
            target.addDuringTeleport(this);
        }
    }
}
