/*
 * Forwards server answers to the open SmartCraftingScreen on the client, either a list of recipe
 * ids or a computed maximum craft count; each handler does nothing when any other screen, or none,
 * is open.
 */
package com.example.smartcrafting.network;

import com.example.smartcrafting.client.SmartCraftingScreen;

import net.minecraft.client.Minecraft;

public class ClientPayloadHandler {

    public static void handleSyncRecipes(SyncRecipesPacket packet) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.screen instanceof SmartCraftingScreen screen) {
            screen.updateClientRecipes(packet.recipeIds());
        }
    }

    public static void handleGetMaxAmount(GetMaxAmountPacket packet) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.screen instanceof SmartCraftingScreen screen) {
            screen.setMaxAmountFromResponse(packet.calculatedMax());
        }
    }
}
