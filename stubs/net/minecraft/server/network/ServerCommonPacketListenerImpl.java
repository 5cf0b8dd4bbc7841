// Stand-in for Minecraft's ServerCommonPacketListenerImpl (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.protocol.Packet;

public abstract class ServerCommonPacketListenerImpl
{
	// Host-only: every packet sent, in order.
	public final List<Packet<?>> sentPackets = new CopyOnWriteArrayList<>();

	public void send(Packet<?> packet)
	{
		// Only records the packet, unlike Minecraft, which writes it to the connection.
		this.sentPackets.add(packet);
	}
}
