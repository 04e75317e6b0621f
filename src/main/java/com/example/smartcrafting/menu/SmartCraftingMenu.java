/*
 * Server-side menu for a crafting table that totals, per item, every stack in containers near the
 * table. getAvailableItemsAround reads the player's level at each call, so the totals reflect what
 * the containers hold at that moment.
 */
package com.example.smartcrafting.menu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SmartCraftingMenu extends AbstractContainerMenu {

    /**
     * Reach on each axis, inclusive: offsets -2 to 2 make a 5 by 5 by 5 cube of 125 positions, the
     * table's own included.
     */
    private static final int RANGE = 2;

    private final ServerPlayer player;
    private final BlockPos tablePos;

    public SmartCraftingMenu(ServerPlayer player, BlockPos tablePos) {
        this.player = player;
        this.tablePos = tablePos;
    }

    public Map<Item, Integer> getAvailableItemsAround() {
        Map<Item, Integer> items = new HashMap<>();
        for (int dx = -RANGE; dx <= RANGE; dx++) {
            for (int dy = -RANGE; dy <= RANGE; dy++) {
                for (int dz = -RANGE; dz <= RANGE; dz++) {
                    // Positions with no block entity, or one that is not a Container, are skipped;
                    // a chest 3 blocks away on any axis falls outside.
                    if (player.level().getBlockEntity(tablePos.offset(dx, dy, dz)) instanceof Container container) {
                        for (int slot = 0; slot < container.getContainerSize(); slot++) {
                            ItemStack stack = container.getItem(slot);
                            // merge adds to an item already seen, so 3 planks in one chest and 4
                            // in another give 7 planks; each distinct item is one key.
                            items.merge(stack.getItem(), stack.getCount(), Integer::sum);
                        }
                    }
                }
            }
        }
        return items;
    }
}
