// Stand-in for DataFixerUpper's MapCodec, not the real class: it only keeps the factory a block codec rebuilds from.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<?, A> factory;

    private MapCodec(Function<?, A> factory) {
        this.factory = factory;
    }

    public static <P, A> MapCodec<A> of(Function<P, A> factory) {
        return new MapCodec<>(factory);
    }

    @SuppressWarnings("unchecked")
    public <P> A decode(P input) {
        return ((Function<P, A>) factory).apply(input);
    }
}
