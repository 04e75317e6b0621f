/*
 * Registers the mod's two network payloads under version "1" when NeoForge fires its
 * payload-registration event on the mod bus, which the constructor subscribes to.
 */
package com.example.smartcrafting;

import com.example.smartcrafting.network.GetMaxAmountPacket;
import com.example.smartcrafting.network.SyncRecipesPacket;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("smartcrafting")
public class SmartCrafting {

    public SmartCrafting(IEventBus modEventBus) {
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> {
            var registrar = event.registrar("1");
            // Both ways: the screen sends this payload to the server, and it may also be handled
            // on the client.
            registrar.playBidirectional(GetMaxAmountPacket.TYPE, GetMaxAmountPacket.STREAM_CODEC, GetMaxAmountPacket::handle);
            registrar.playToClient(SyncRecipesPacket.TYPE, SyncRecipesPacket.STREAM_CODEC, SyncRecipesPacket::handle);
        });
    }
}
