package net.minecraft.network;
// Stand-in: Minecraft's network buffer, a queue that gives its values back in the order written.

import java.util.ArrayDeque;

import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf extends ArrayDeque<Object> {
    public void writeVarInt(int value) { add(value); }

    public int readVarInt() { return (Integer) remove(); }

    public void writeResourceLocation(ResourceLocation id) { add(id); }

    public ResourceLocation readResourceLocation() { return (ResourceLocation) remove(); }
}
