package net.minecraft.world.item.crafting;
// Stand-in: a recipe with its id.

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {}
