/*
 * Declares data types that can be attached to game objects under the "dimensionsanddungeons"
 * namespace: a saved and synced return position, and two saved integer values. Entries are created
 * lazily by their DeferredRegister, so each Supplier yields a value only after that register has
 * been added to the mod event bus.
 */
package net.pelrenex.dimensionsanddungeons.component;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModDataAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "dimensionsanddungeons");

    /**
     * Defaults to the block origin in the overworld until a value is set; copyOnDeath keeps it on
     * a player after respawn, and sync sends it to the client with STREAM_CODEC.
     */
    public static final Supplier<AttachmentType<GlobalPosComponent>> RETURN_POSITION = ATTACHMENTS.register(
            "return_position", () -> AttachmentType.builder(() -> new GlobalPosComponent(BlockPos.ZERO, Level.OVERWORLD))
                    .serialize(GlobalPosComponent.CODEC)
                    .copyOnDeath()
                    .sync(GlobalPosComponent.STREAM_CODEC)
                    .build()
    );

        public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "dimensionsanddungeons");

        public int immunityTicks = 0;
        /**
         * Defaults to 0 and is saved with Codec.INT, but has no sync step, so clients don't
         * receive it through this type.
         */
        public static final Supplier<AttachmentType<Integer>> RADIATION = ATTACHMENT_TYPES.register(
                "radiation", () -> AttachmentType.builder(() -> 0).serialize(Codec.INT).build());
    /**
     * Same default and persistence as RADIATION, and also registered on ATTACHMENT_TYPES rather
     * than ATTACHMENTS, so it exists only if that register is added to the event bus.
     */
    public static final Supplier<AttachmentType<Integer>> RADIATION_IMMUNITY = ATTACHMENT_TYPES.register
            ("radiation_immunity", () -> AttachmentType.builder(() -> 0).serialize(Codec.INT).build());

}
