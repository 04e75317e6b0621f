package net.minecraft.world.item.crafting;
// Stand-in: the level's recipes by id.

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
    /**
     * Filled by hand; Minecraft loads recipes from data packs.
     */
    public final Map<ResourceLocation, RecipeHolder<?>> recipes = new HashMap<>();

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
}
