package net.minecraft.network.codec;
// Stand-in: Minecraft's stream codec, an encoder and a decoder.

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new StreamCodec<>(encoder, decoder); }
}
