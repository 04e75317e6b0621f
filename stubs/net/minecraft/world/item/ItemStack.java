package net.minecraft.world.item;
// Stand-in: a count of one item.

public record ItemStack(Item getItem, int getCount) {
    public ItemStack(Item item) { this(item, 1); }
}
