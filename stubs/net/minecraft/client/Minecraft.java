package net.minecraft.client;
// Stand-in: the game's client, with its open screen.

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
}
