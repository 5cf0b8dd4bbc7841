// Stand-in for Minecraft's ServerCommonPacketListenerImpl (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;

/**
 * The server's end of a player's connection. Packets sent are recorded in sentPackets.
 */
public abstract class ServerCommonPacketListenerImpl
{
	protected final MinecraftServer server;
	/** Host-only: every packet sent to the client, in order. */
	public final List<Packet<?>> sentPackets = new CopyOnWriteArrayList<>();

	protected ServerCommonPacketListenerImpl(MinecraftServer server)
	{
		this.server = server;
	}

	public void send(Packet<?> packet)
	{
		this.sentPackets.add(packet);
	}
}
