package net.minecraft.world.item.crafting;
// Stand-in: the items one recipe slot takes; an empty slot takes none.

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Ingredient(Set<Item> items) {
    public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }

    public boolean isEmpty() { return items.isEmpty(); }
}
