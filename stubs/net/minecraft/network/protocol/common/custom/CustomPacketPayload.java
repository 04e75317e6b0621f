package net.minecraft.network.protocol.common.custom;
// Stand-in: Minecraft's custom payload and its type.

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {}
}
