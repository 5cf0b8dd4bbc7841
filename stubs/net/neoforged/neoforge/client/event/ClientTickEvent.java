// Stand-in for NeoForge's ClientTickEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event
{
	public static class Post extends ClientTickEvent
	{
	}
}
