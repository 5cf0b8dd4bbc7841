// Stand-in for NeoForge's ClientPlayerNetworkEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.Event;

import org.jetbrains.annotations.Nullable;

/**
 * Fired on the game bus when the client's player joins or leaves a server.
 */
public abstract class ClientPlayerNetworkEvent extends Event
{
	@Nullable
	private final LocalPlayer player;

	protected ClientPlayerNetworkEvent(@Nullable LocalPlayer player)
	{
		this.player = player;
	}

	@Nullable
	public LocalPlayer getPlayer()
	{
		return this.player;
	}

	public static class LoggingIn extends ClientPlayerNetworkEvent
	{
		public LoggingIn(LocalPlayer player)
		{
			super(player);
		}
	}

	public static class LoggingOut extends ClientPlayerNetworkEvent
	{
		public LoggingOut(@Nullable LocalPlayer player)
		{
			super(player);
		}
	}
}
