package net.neoforged.neoforge.network.event;
// Stand-in: NeoForge's payload registration, its own registrar; each payload crosses its codec.

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class RegisterPayloadHandlersEvent extends Event {
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, Object>> HANDLERS = new HashMap<>();

    /**
     * Version ignored; NeoForge returns a separate PayloadRegistrar.
     */
    public RegisterPayloadHandlersEvent registrar(String version) { return this; }

    /**
     * Unlike NeoForge, also accepts payloads sent to the server.
     */
    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        playBidirectional(type, codec, handler);
    }

    public <T extends CustomPacketPayload> void playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        HANDLERS.put(type, (payload, player) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            codec.encoder().accept(buf, (T) payload);
            handler.accept(codec.decoder().apply(buf), () -> player);
        });
    }
}
