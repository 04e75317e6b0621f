package net.minecraft.world.item.crafting;
// Stand-in: a recipe, one ingredient a slot.

import java.util.List;

public interface Recipe<I> {
    List<Ingredient> getIngredients();
}
