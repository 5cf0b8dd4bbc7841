// Stand-in for Minecraft's ServerGamePacketListenerImpl (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl extends ServerCommonPacketListenerImpl
{
	public final ServerPlayer player;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player)
	{
		// server is ignored here, unlike Minecraft, which keeps it.
		this.player = player;
	}
}
