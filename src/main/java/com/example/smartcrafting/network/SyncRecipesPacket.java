/*
 * Carries a list of recipe ids from the server to the client, where the handler passes them to the
 * open SmartCraftingScreen. The encoder writes a count and then each id, and the decoder reads
 * them back in the same order.
 */
package com.example.smartcrafting.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SyncRecipesPacket(List<ResourceLocation> recipeIds) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<SyncRecipesPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("smartcrafting", "sync_recipes"));

    public static final StreamCodec<FriendlyByteBuf, SyncRecipesPacket> STREAM_CODEC = StreamCodec.of(
            (buf, pkt) -> {
                buf.writeVarInt(pkt.recipeIds.size());
                for (ResourceLocation id : pkt.recipeIds) {
                    buf.writeResourceLocation(id);
                }
            },
            buf -> {
                // The count read first decides how many ids follow; a count of zero yields an
                // empty list.
                int size = buf.readVarInt();
                List<ResourceLocation> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(buf.readResourceLocation());
                }
                return new SyncRecipesPacket(list);
            }
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final SyncRecipesPacket packet, final IPayloadContext context) {
        // The screen update is queued onto the client's main thread, not run on the network
        // thread.
        context.enqueueWork(() -> ClientPayloadHandler.handleSyncRecipes(packet));
    }
}
