// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec holds its fields and constructor.
package com.mojang.serialization.codecs;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public MapCodec<F> field() {
        return field;
    }

    public F get(O value) {
        return getter.apply(value);
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, Codec<O>> builder) {
        return new MapCodec<>("record", builder.apply(new Instance<>()));
    }

    /**
     * Only stores its fields and constructor and describes itself, where DataFixerUpper's record
     * codecs encode and decode each field.
     */
    public record RecordCodec<O>(List<RecordCodecBuilder<O, ?>> fields, Object constructor) implements Codec<O> {
        @Override
        public String describe() {
            return "record" + fields.stream().map(f -> f.field().name()).toList();
        }
    }

    /**
     * Groups only one or two fields; DataFixerUpper's Instance groups up to sixteen.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) {
            return new P1<>(a);
        }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>(a, b);
        }
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public Codec<O> apply(Instance<O> instance, Function<A, O> constructor) {
            return new RecordCodec<>(List.of(a), constructor);
        }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return new RecordCodec<>(List.of(a, b), constructor);
        }
    }
}
