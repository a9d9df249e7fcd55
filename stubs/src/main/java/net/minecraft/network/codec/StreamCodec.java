// Stand-in for Minecraft's StreamCodec: holds the parts of a network form. Nothing is sent.
package net.minecraft.network.codec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface StreamCodec<B, V> {
    List<Object> parts();

    static <B, V> StreamCodec<B, V> of(Object... parts) {
        List<Object> list = List.of(parts);
        return () -> list;
    }

    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
            StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> constructor) {
        return of(codec1, getter1, codec2, getter2, constructor);
    }
}
