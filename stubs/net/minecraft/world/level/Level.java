package net.minecraft.world.level;
// Stand-in: a world with recipes and block entities.

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;

public class Level {
    public final Map<BlockPos, Object> blockEntities = new HashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();

    public RecipeManager getRecipeManager() { return recipeManager; }

    /**
     * Returns any stored object; Minecraft returns a BlockEntity or null.
     */
    public Object getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
}
