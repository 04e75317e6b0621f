/*
 * One record serves both directions: the client asks about a recipe id, and the server replies
 * with that id and how many crafts the items around the open menu can cover. On the server, the
 * handler resolves the crafting recipe, tallies each distinct ingredient, and divides the matching
 * item totals by the tally, taking the smallest result capped at 99. On the client, the reply goes
 * to ClientPayloadHandler.
 */
package com.example.smartcrafting.network;

import com.example.smartcrafting.menu.SmartCraftingMenu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * calculatedMax carries no meaning on the way in, because the server reads only recipeId and fills
 * the count in its reply.
 */
public record GetMaxAmountPacket(ResourceLocation recipeId, int calculatedMax) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<GetMaxAmountPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("smartcrafting", "get_max_amount"));

    public static final StreamCodec<FriendlyByteBuf, GetMaxAmountPacket> STREAM_CODEC = StreamCodec.of(
            (buf, pkt) -> {
                buf.writeResourceLocation(pkt.recipeId);
                buf.writeVarInt(pkt.calculatedMax);
            },
            buf -> new GetMaxAmountPacket(buf.readResourceLocation(), buf.readVarInt())
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final GetMaxAmountPacket packet, final IPayloadContext context) {
        // The work is queued onto the main game thread, so the menu and recipe manager are read
        // there and not on the network thread.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                if (player.containerMenu instanceof SmartCraftingMenu menu) {
                    Map<Item, Integer> availableItems = menu.getAvailableItemsAround();
                    // No reply is sent when the id is unknown or names a non-crafting recipe, so
                    // the client then keeps its previous value.
                    Optional<RecipeHolder<?>> recipeOpt = player.level().getRecipeManager().byKey(packet.recipeId());
                    if (recipeOpt.isPresent()) {
                        if (recipeOpt.get().value() instanceof CraftingRecipe recipe) {
                            int maxCraftable = calculateServerMax(recipe, availableItems);
                            PacketDistributor.sendToPlayer(player, new GetMaxAmountPacket(packet.recipeId(), maxCraftable));
                        }
                    }
                }
            } else {
                // On the client the same packet carries the server's answer
                ClientPayloadHandler.handleGetMaxAmount(packet);
            }
        });
    }

    private static int calculateServerMax(CraftingRecipe recipe, Map<Item, Integer> availableItems) {
        List<Ingredient> ingredients = recipe.getIngredients();
        // A recipe with no ingredient slots at all counts as uncraftable and returns 0.
        if (ingredients.isEmpty()) return 0;

        // Slots are grouped using Ingredient as the map key, so slots whose ingredients compare
        // equal share one per-craft count, and blank slots are skipped.
        Map<Ingredient, Integer> ingredientCounts = new HashMap<>();
        for (Ingredient ing : ingredients) {
            if (ing.isEmpty()) continue;
            ingredientCounts.put(ing, ingredientCounts.getOrDefault(ing, 0) + 1);
        }

        // The starting value of 99 is the ceiling; the loop can only lower it.
        int maxCraftable = 99;
        for (Map.Entry<Ingredient, Integer> entry : ingredientCounts.entrySet()) {
            Ingredient ingredient = entry.getKey();
            int requiredPerCraft = entry.getValue();

            int totalAvailableForIngredient = 0;
            // Every item type in the menu's map that the ingredient accepts adds its full count
            // toward this ingredient.
            for (Map.Entry<Item, Integer> itemEntry : availableItems.entrySet()) {
                if (ingredient.test(new ItemStack(itemEntry.getKey()))) {
                    totalAvailableForIngredient += itemEntry.getValue();
                }
            }

            // If any ingredient has no matching item, the whole recipe yields 0 immediately.
            if (totalAvailableForIngredient == 0 || requiredPerCraft == 0) {
                return 0;
            }

            // For example, an ingredient needed in 8 slots with 20 matching items allows 20 / 8 =
            // 2 crafts, and the lowest such quotient wins.
            int possibleForThis = totalAvailableForIngredient / requiredPerCraft;
            maxCraftable = Math.min(maxCraftable, possibleForThis);
        }

        return maxCraftable;
    }
}
