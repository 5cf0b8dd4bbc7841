/*
 * Maps the network hooks onto NeoForge: payloads go out through PacketDistributor, the running
 * server comes from its lifecycle hooks, and a client-ready flag is kept that EventHandlerClient
 * sets on logging in and clears on logging out.
 */
package dallelin.core.platform;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * NeoForge implementation of the network hooks.
 */
public class NeoForgeNetworkHelper implements INetworkHelper
{
	private boolean clientReady = false;

	@Override
	public void sendToServer(CustomPacketPayload packet)
	{
		PacketDistributor.sendToServer(packet);
	}

	@Override
	public void sendToPlayer(CustomPacketPayload packet, ServerPlayer player)
	{
		PacketDistributor.sendToPlayer(player, packet);
	}

	@Override
	public MinecraftServer getCurrentServer()
	{
		// Null when no server runs in this process, as on a client of a remote server;
		// PacketRegistration uses that to tell the two apart.
		return ServerLifecycleHooks.getCurrentServer();
	}

	@Override
	public boolean isClientReady()
	{
		return clientReady;
	}

	@Override
	public void setClientReady(boolean ready)
	{
		clientReady = ready;
	}
}
