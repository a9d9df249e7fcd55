/*
 * Sends a player back to a return position stored in another dimension, and shows that position in
 * the item's tooltip. On the server, use reads the player's RETURN_POSITION attachment and refuses
 * an entry that is missing, zeroed or in the current dimension. Otherwise it moves the player with
 * a DimensionTransition and plays a sound at both ends. It then overwrites the attachment with a
 * zero sentinel and syncs it. appendHoverText reads the same attachment from the client player and
 * shows either the stored coordinates or a fixed translated line.
 */
package net.pelrenex.dimensionsanddungeons.item.custom;

import java.util.List;

import net.pelrenex.dimensionsanddungeons.component.GlobalPosComponent;
import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public class DimensionalReverserItem extends Item {
    public DimensionalReverserItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // Only the server moves the player. The client falls through to the last return, where
        // sidedSuccess gives success, so the hand swings but nothing teleports. A server-side
        // player that is not a ServerPlayer also reaches that return and gets consume.
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.hasData(ModDataAttachments.RETURN_POSITION.get())) {
                GlobalPosComponent returnPos = serverPlayer.getData(ModDataAttachments.RETURN_POSITION.get());
                // BlockPos.ZERO marks a used or empty record. The reset below writes exactly this
                // value, so a second use fails here until a new position is stored.
                if (returnPos == null || returnPos.pos().equals(BlockPos.ZERO)) {
                    return InteractionResultHolder.fail(itemStack);
                }
                BlockPos pos = returnPos.pos();
                ResourceKey<Level> targetDim = returnPos.dimension();
                // A return within the current dimension is refused, so the item only works across
                // dimensions. The comparison is by reference, which relies on ResourceKey
                // instances being interned.
                if (serverPlayer.serverLevel().dimension() == targetDim) {
                    return InteractionResultHolder.fail(itemStack);
                }
                MinecraftServer server = serverPlayer.getServer();
                if (server != null) {
                    // getLevel gives null for a dimension the server has not loaded, and that case
                    // falls through to the fail at the end.
                    ServerLevel targetLevel = server.getLevel(targetDim);
                    if (targetLevel != null) {
                        // Centres the player on the block and stands them on top of it: a stored
                        // pos of (10, 64, -5) yields (10.5, 65.0, -4.5).
                        Vec3 teleportPos = new Vec3(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
                        // Velocity is zeroed and the player's current yaw and pitch are kept.
                        // DO_NOTHING runs no extra callback after the move.
                        DimensionTransition transition = new DimensionTransition(
                                targetLevel,
                                teleportPos,
                                Vec3.ZERO,
                                serverPlayer.getYRot(),
                                serverPlayer.getXRot(),
                                DimensionTransition.DO_NOTHING
                        );
                        // Played in the origin level before changeDimension, so players left
                        // behind hear the departure. The null player argument lets the teleporting
                        // player hear it too.
                        level.playSound(null, serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(),
                                SoundEvents.CHORUS_FRUIT_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);

                        serverPlayer.changeDimension(transition);

                        // The arrival sound goes to targetLevel at the destination coordinates,
                        // because level still refers to the dimension just left.
                        targetLevel.playSound(null, teleportPos.x, teleportPos.y, teleportPos.z,
                                SoundEvents.CHORUS_FRUIT_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);

                        // Resetting to the ZERO/OVERWORLD sentinel makes each stored return
                        // single-use. syncData then sends the cleared value to the client, so the
                        // tooltip stops showing the old coordinates.
                        serverPlayer.setData(ModDataAttachments.RETURN_POSITION.get(),
                                new GlobalPosComponent(BlockPos.ZERO, Level.OVERWORLD));
                        serverPlayer.syncData(ModDataAttachments.RETURN_POSITION.get());

                        return InteractionResultHolder.consume(itemStack);
                    }
                }
            }
            return InteractionResultHolder.fail(itemStack);
        }

        return InteractionResultHolder.sidedSuccess(itemStack, level.isClientSide());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Reads the client's own player rather than the stack, so every reverser shows the same
        // stored position. The null check covers tooltips drawn while no world is loaded.
        LocalPlayer localPlayer = Minecraft.getInstance().player;
        if (localPlayer != null && localPlayer.hasData(ModDataAttachments.RETURN_POSITION.get())) {
            GlobalPosComponent returnPos = localPlayer.getData(ModDataAttachments.RETURN_POSITION.get());
            if (returnPos != null && !returnPos.pos().equals(BlockPos.ZERO)) {
                BlockPos pos = returnPos.pos();
                String dimId = returnPos.dimension().location().toString();

                // The section-sign codes are legacy formatting codes that give the label and the
                // value different colours.
                tooltipComponents.add(Component.literal("§7Coordinates: §eX: " + pos.getX() + " Y: " + pos.getY() + " Z: " + pos.getZ()));
                tooltipComponents.add(Component.literal("§7Dimension: §b" + dimId));

                super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                return;
            }
        }

        // Shown when the player has no attachment or it holds the zero sentinel.
        tooltipComponents.add(Component.translatable("tooltip.dimensionsanddungeons.dimensional_reverser.static_text"));
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }
}
