// Stand-in for DataFixerUpper's Codec: a named description of a value's saved form. Nothing is encoded.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = named("int");
    Codec<Float> FLOAT = named("float");
    Codec<Double> DOUBLE = named("double");
    Codec<Boolean> BOOL = named("bool");
    Codec<String> STRING = named("string");
    Codec<Long> LONG = named("long");

    String describe();

    static <A> Codec<A> named(String name) {
        return () -> name;
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }

    /**
     * Ignores both functions, unlike DataFixerUpper's xmap, which converts every value through
     * them.
     */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return named(describe());
    }

    default Codec<java.util.List<A>> listOf() {
        return named("list<" + describe() + ">");
    }
}
