// Stand-in for DataFixerUpper's MapCodec: one named field of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public final class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public <T> DataResult<A> decode(DynamicOps<T> ops, T input) {
        return ops.get(input, name).flatMap(value -> codec.parse(ops, value));
    }

    /**
     * Writes via ops.set into a map, not into a RecordBuilder as DataFixerUpper does.
     */
    public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T map) {
        return codec.encodeStart(ops, input).map(value -> ops.set(map, name, value));
    }
}
