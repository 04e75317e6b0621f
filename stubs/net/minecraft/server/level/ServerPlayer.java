package net.minecraft.server.level;
// Stand-in: a player on the server, with its open menu and its level.

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer {
    public AbstractContainerMenu containerMenu;
    private final Level level;

    public ServerPlayer(Level level) { this.level = level; }

    public Level level() { return level; }
}
