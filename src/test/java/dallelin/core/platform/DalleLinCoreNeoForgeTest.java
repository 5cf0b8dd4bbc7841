package dallelin.core.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.DalleLinCore;
import dallelin.core.common.Helpers;
import dallelin.core.common.NameCache;
import dallelin.core.mixins.SPC_Accessor_DataStorage;
import dallelin.core.mixins.SPC_Accessor_Screen;
import dallelin.core.self.Configs;
import dallelin.core.self.client.EventHandlerClient;
import standin.Host;

class DalleLinCoreNeoForgeTest
{
	@Test
	void hostLoadsTheModWithItsRegistrationsAndMixins(@TempDir File world) throws Exception
	{
		assertEquals(DalleLinCore.MOD_ID, Host.loadMod().getModId());

		// Looked up by id in this order; the two lists below are compared position by position
		// against it.
		var payloads = Stream.of("player_config", "team_sync", "name_sync_player", "name_sync_team", "tool_mode").<PayloadRegistrar.Registration<?>>map(path -> PayloadRegistrar.getRegistration(DalleLinCore.RESOURCE.apply(path))).toList();
		// tool_mode is the only payload without a client handler, and team_sync is the only one
		// without a server handler; the other three have both.
		assertEquals(List.of(true, true, true, true, false), payloads.stream().map(payload -> payload.clientHandler() != null).toList());
		assertEquals(List.of(true, false, true, true, true), payloads.stream().map(payload -> payload.serverHandler() != null).toList());

		// Order matters: COMMON first and CLIENT second, and the client spec is expected at index
		// 1.
		assertEquals(List.of(ModConfig.Type.COMMON, ModConfig.Type.CLIENT), Host.container.configs.stream().map(ModConfig::getType).toList());
		assertSame(Configs.CLIENT_SPEC, Host.container.configs.get(1).getSpec());
		assertTrue(Minecraft.getInstance().options.keyMappings.containsAll(List.of(EventHandlerClient.KEY_TOOL_NEXT, EventHandlerClient.KEY_TOOL_PREVIOUS)));
		// isAssignableFrom holding for the game classes shows the accessor mixins were applied to
		// them.
		assertTrue(SPC_Accessor_DataStorage.class.isAssignableFrom(DimensionDataStorage.class));
		assertTrue(SPC_Accessor_Screen.class.isAssignableFrom(Screen.class));

		// The game-bus listeners run when the server starts and a player joins.
		MinecraftServer server = Host.startServer(world);
		try
		{
			assertSame(server.registryAccess(), Helpers.REGISTRY_ACCESS.get());
			assertEquals("Alice", NameCache.getLastKnownUsername(Host.login("Alice").getUUID()));
			assertInstanceOf(Minecraft.getInstance().player.getClass(), DalleLinCore.CLIENT_PLAYER.get());
		}
		finally
		{
			Host.stopServer();
		}
	}
}
