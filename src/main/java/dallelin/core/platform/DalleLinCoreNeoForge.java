/*
 * Connects the mod to NeoForge when the loader constructs it, passing the mod's event bus and
 * container. It registers the common and client config specs, the payload registration listener
 * and the shared game-event handler, then, on a physical client only, the client setup, key
 * mapping and colour handler listeners plus the client game-event handler.
 */
package dallelin.core.platform;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import dallelin.core.DalleLinCore;
import dallelin.core.self.Configs;
import dallelin.core.self.EventHandler;
import dallelin.core.self.client.EventHandlerClient;
import dallelin.core.self.network.PacketRegistration;

/**
 * The mod's entry point on NeoForge.
 */
@Mod(DalleLinCore.MOD_ID)
public class DalleLinCoreNeoForge
{
	public DalleLinCoreNeoForge(IEventBus modBus, ModContainer container)
	{
		container.registerConfig(ModConfig.Type.COMMON, Configs.COMMON_SPEC);
		container.registerConfig(ModConfig.Type.CLIENT, Configs.CLIENT_SPEC);

		modBus.addListener(RegisterPayloadHandlersEvent.class, PacketRegistration::register);
		// Registering the class rather than an instance subscribes its static @SubscribeEvent
		// methods.
		NeoForge.EVENT_BUS.register(EventHandler.class);

		// The branch runs only on a physical client, so the EventHandlerClient references inside
		// it are never resolved on a dedicated server.
		if (FMLEnvironment.dist.isClient())
		{
			modBus.addListener(FMLClientSetupEvent.class, EventHandlerClient::onClientSetup);
			modBus.addListener(RegisterKeyMappingsEvent.class, EventHandlerClient::onRegisterKeys);
			modBus.addListener(RegisterColorHandlersEvent.Block.class, EventHandlerClient::onRegisterBlockColors);
			modBus.addListener(RegisterColorHandlersEvent.Item.class, EventHandlerClient::onRegisterItemColors);
			NeoForge.EVENT_BUS.register(EventHandlerClient.class);
		}
	}
}
