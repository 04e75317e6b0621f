package net.minecraft.client.gui.screens;
// Stand-in: the base of the game's screens.

public class Screen {}
