package net.minecraft.world;
// Stand-in: a block entity that holds item stacks, such as a chest.

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record Container(List<ItemStack> items) {
    public int getContainerSize() { return items.size(); }

    public ItemStack getItem(int slot) { return items.get(slot); }
}
