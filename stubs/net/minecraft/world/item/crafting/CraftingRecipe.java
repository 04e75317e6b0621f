package net.minecraft.world.item.crafting;
// Stand-in: a crafting table's recipe.

public interface CraftingRecipe extends Recipe<Object> {}
