/*
 * Runs the mod end to end against stubbed game classes: open registers the payloads, builds a
 * level with a stick recipe and two plank chests, opens the menu at the table and syncs the recipe
 * list to the screen. Each send runs its handler at once through the stubbed distributor, so
 * assertions can read the screen right after the call.
 */
package com.example.smartcrafting;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;

import com.example.smartcrafting.client.SmartCraftingScreen;
import com.example.smartcrafting.menu.SmartCraftingMenu;
import com.example.smartcrafting.network.SyncRecipesPacket;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class SmartCraftingTest {
    static final ResourceLocation STICKS = ResourceLocation.fromNamespaceAndPath("minecraft", "stick");

    static SmartCraftingScreen open(int planks) {
        // Handlers go into a static map keyed by payload type, so each call replaces the previous
        // handlers.
        var modEventBus = BusBuilder.builder().build();
        new SmartCrafting(modEventBus);
        modEventBus.post(new RegisterPayloadHandlersEvent());
        Item plank = new Item();
        Ingredient plankSlot = new Ingredient(Set.of(plank));
        // Two plank slots and one empty slot; the empty Ingredient takes no item, so the test
        // expects 2 planks per craft.
        CraftingRecipe sticks = () -> List.of(plankSlot, plankSlot, new Ingredient(Set.of()));
        Level level = new Level();
        level.getRecipeManager().recipes.put(STICKS, new RecipeHolder<>(STICKS, sticks));
        BlockPos table = new BlockPos(0, 64, 0);
        // Offset (2,-2,2) lies within the menu's range of 2 on every axis, so these planks count.
        level.blockEntities.put(table.offset(2, -2, 2), new Container(List.of(new ItemStack(plank, planks))));
        // Offset 3 on x is beyond the range, so these 64 planks must not count.
        level.blockEntities.put(table.offset(3, 0, 0), new Container(List.of(new ItemStack(plank, 64))));
        ServerPlayer player = new ServerPlayer(level);
        PacketDistributor.connectedPlayer = player;
        SmartCraftingScreen screen = new SmartCraftingScreen();
        // The tests expect answers to reach this screen only while it is Minecraft's open one.
        Minecraft.getInstance().screen = screen;
        player.containerMenu = new SmartCraftingMenu(player, table);
        // Sync runs at once through the stubs, so getRecipeIds is set when open returns.
        PacketDistributor.sendToPlayer(player, new SyncRecipesPacket(List.of(STICKS)));
        return screen;
    }

    public static void main(String[] args) {
        // args[0] is the plank count for the in-range chest and must parse as an int.
        SmartCraftingScreen screen = open(Integer.parseInt(args[0]));
        screen.requestMaxAmount(screen.getRecipeIds().get(0));
        System.out.println("recipes: " + screen.getRecipeIds() + ", max craftable: " + screen.getMaxAmount());
    }

    @Test
    public void screenShowsMaxCraftableFromChestsInRange() {
        SmartCraftingScreen screen = open(7);
        screen.requestMaxAmount(STICKS);
        // 7 in-range planks at 2 per craft give 3, with 1 left over; counting the 64 out-of-range
        // planks would raise it.
        assertEquals(3, screen.getMaxAmount());
    }

    @Test
    public void screenHoldsSyncedRecipes() {
        assertEquals(List.of(STICKS), open(0).getRecipeIds());
    }

    @Test
    public void answersAreDroppedWithoutSmartCraftingScreen() {
        SmartCraftingScreen screen = open(7);
        Minecraft.getInstance().screen = null;
        screen.requestMaxAmount(STICKS);
        // The stub ignores the player argument, so null reaches the client handler here.
        PacketDistributor.sendToPlayer(null, new SyncRecipesPacket(List.of()));
        // Both answers are dropped: maxAmount keeps its default 0 and the recipe list keeps what
        // open synced.
        assertEquals(0, screen.getMaxAmount());
        assertEquals(List.of(STICKS), screen.getRecipeIds());
    }
}
