package net.minecraft.world.inventory;
// Stand-in: the base of the game's menus.

public abstract class AbstractContainerMenu {}
