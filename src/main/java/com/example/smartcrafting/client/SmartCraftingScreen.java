/*
 * Client screen that holds the recipe ids and the maximum craft count last handed to it, and asks
 * the server for a recipe's count. Sending a request changes neither field; each changes only
 * through its setter, so getMaxAmount reads the last answer received.
 */
package com.example.smartcrafting.client;

import java.util.List;

import com.example.smartcrafting.network.GetMaxAmountPacket;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;

public class SmartCraftingScreen extends Screen {

    /**
     * Null until updateClientRecipes runs; holds the passed list itself, not a copy.
     */
    private List<ResourceLocation> recipeIds;
    private int maxAmount;

    public void updateClientRecipes(List<ResourceLocation> recipeIds) {
        this.recipeIds = recipeIds;
    }

    public void setMaxAmountFromResponse(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public List<ResourceLocation> getRecipeIds() { return recipeIds; }

    public int getMaxAmount() { return maxAmount; }

    public void requestMaxAmount(ResourceLocation recipeId) {
        // The second argument is sent as 0; maxAmount stays as it was until an answer arrives.
        PacketDistributor.sendToServer(new GetMaxAmountPacket(recipeId, 0));
    }
}
