/*
 * Pairs a block position with a dimension key and gives two encodings that rebuild the record
 * through its canonical constructor: a named-field Codec for saved data and a StreamCodec for
 * network sync.
 */
package net.pelrenex.dimensionsanddungeons.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record GlobalPosComponent(
        BlockPos pos,
        ResourceKey<Level> dimension
) {

    /**
     * Writes a map with the keys "pos" and "dimension", storing the dimension as its id in the
     * dimension registry.
     */
    public static final Codec<GlobalPosComponent> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            BlockPos.CODEC.fieldOf("pos").forGetter(GlobalPosComponent::pos),
            ResourceKey.codec(Registries.DIMENSION).fieldOf("dimension").forGetter(GlobalPosComponent::dimension)
    ).apply(instance, GlobalPosComponent::new));
    /**
     * Fields are written pos first, then dimension, and read back in that same order, so each
     * getter must sit in the slot matching its constructor argument.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, GlobalPosComponent> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC,
            GlobalPosComponent::pos,
            ResourceKey.streamCodec(Registries.DIMENSION),
            GlobalPosComponent::dimension,
            GlobalPosComponent::new
    );
}
