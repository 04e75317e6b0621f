package net.minecraft.world.item;
// Stand-in: a kind of item.

public class Item {}
