// Stand-in for Minecraft's ByteBufCodecs: the network forms the mod names. Nothing is sent.
package net.minecraft.network.codec;

public final class ByteBufCodecs {
    public static final StreamCodec<Object, Integer> VAR_INT = StreamCodec.of("var_int");
    public static final StreamCodec<Object, Integer> INT = StreamCodec.of("int");

    private ByteBufCodecs() {
    }
}
