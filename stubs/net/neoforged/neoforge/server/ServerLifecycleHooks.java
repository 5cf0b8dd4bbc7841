// Stand-in for NeoForge's ServerLifecycleHooks (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

/**
 * The running server, set by the host when it starts one.
 */
public class ServerLifecycleHooks
{
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer()
	{
		return currentServer;
	}

	/** Host-only: the server has started; RegisterCommandsEvent, then ServerStartedEvent are posted on its thread. */
	public static void handleServerStarted(MinecraftServer server)
	{
		currentServer = server;
		server.runAndWait(() ->
		{
			NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
			NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
		});
	}

	/** Host-only: stops the server (saving its data) and forgets it. */
	public static void handleServerStopped(MinecraftServer server)
	{
		// Stops the server here; NeoForge's hook instead posts ServerStoppedEvent after the stop.
		server.stop();
		if (currentServer == server) currentServer = null;
	}
}
