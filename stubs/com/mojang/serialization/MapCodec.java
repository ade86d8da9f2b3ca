// Stand-in for DataFixerUpper's MapCodec, not the real class: nothing here encodes or decodes a block, so it holds nothing.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private MapCodec() {
    }

    public static <P, A> MapCodec<A> of(Function<P, A> factory) {
        return new MapCodec<>();
    }
}
