package net.neoforged.neoforge.network;
// Stand-in: NeoForge's payload sender, for one client and its player on the server.

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class PacketDistributor {
    public static ServerPlayer connectedPlayer;

    public static void sendToServer(CustomPacketPayload payload) { RegisterPayloadHandlersEvent.HANDLERS.get(payload.type()).accept(payload, connectedPlayer); }

    /**
     * Ignores player and handles at once; NeoForge sends to that player's client.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { RegisterPayloadHandlersEvent.HANDLERS.get(payload.type()).accept(payload, null); }
}
