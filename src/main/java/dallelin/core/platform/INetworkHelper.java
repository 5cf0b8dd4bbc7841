/*
 * Sends custom packets to the server or to chosen groups of online players. Only sendToServer,
 * sendToPlayer for a ServerPlayer, getCurrentServer and the client-ready flag are left to
 * implementations. Every other send filters getPlayers and passes each chosen player to
 * sendToPlayer in turn.
 */
package dallelin.core.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.dimension.DimensionType;

public interface INetworkHelper
{
	void sendToServer(CustomPacketPayload packet);

	void sendToPlayer(CustomPacketPayload packet, ServerPlayer player);

	/**
	 * Scans online players and stops at the first with this UUID; if none is online, nothing is
	 * sent.
	 */
	default void sendToPlayer(CustomPacketPayload packet, UUID player)
	{
		for (ServerPlayer entityPlayer : this.getPlayers())
		{
			if (entityPlayer.getUUID().equals(player))
			{
				this.sendToPlayer(packet, entityPlayer);
				break;
			}
		}
	}

	default void sendToList(CustomPacketPayload packet, List<ServerPlayer> players)
	{
		for (ServerPlayer player : players)
		{
			this.sendToPlayer(packet, player);
		}
	}

	/**
	 * Only online players are checked, so ids of offline players are skipped silently; each check
	 * is a linear contains, so the cost is players times ids.
	 */
	default void sendToIdList(CustomPacketPayload packet, List<UUID> players)
	{
		for (ServerPlayer player : this.getPlayers())
		{
			if (players.contains(player.getUUID()))
			{
				this.sendToPlayer(packet, player);
			}
		}
	}

	default void sendToAll(CustomPacketPayload packet)
	{
		this.sendToList(packet, this.getPlayers());
	}

	default void sendToAllAround(CustomPacketPayload packet, Entity entity, double range)
	{
		this.sendToAllAround(packet, entity.level().dimensionType(), entity.getX(), entity.getY(), entity.getZ(), range);
	}

	default void sendToAllAround(CustomPacketPayload packet, DimensionType dimension, BlockPos pos, double range)
	{
		this.sendToAllAround(packet, dimension, pos.getX(), pos.getY(), pos.getZ(), range);
	}

	/**
	 * Dimensions match by identity of the DimensionType object, and distance is compared squared,
	 * which avoids a square root.
	 */
	default void sendToAllAround(CustomPacketPayload packet, DimensionType dimension, double posX, double posY, double posZ, double range)
	{
		for (ServerPlayer player : this.getPlayers())
		{
			if (player.level().dimensionType() == dimension)
			{
				double dX = posX - player.getX();
				double dY = posY - player.getY();
				double dZ = posZ - player.getZ();
				double dS = dX * dX + dY * dY + dZ * dZ;

				// The test is strict: with range 4, a player 3 blocks away gives 9 < 16 and
				// receives the packet, while one exactly 4 away gives 16 and does not.
				if ((dS < (range * range)))
				{
					this.sendToPlayer(packet, player);
				}
			}
		}
	}

	default void sendToDimension(CustomPacketPayload packet, DimensionType dimension)
	{
		for (ServerPlayer player : this.getPlayers())
		{
			if (player.level().dimensionType() == dimension)
			{
				this.sendToPlayer(packet, player);
			}
		}
	}

	/**
	 * Any exception while reaching the player list, including one from a null server, yields a
	 * fresh empty list, so sends then reach nobody instead of failing.
	 */
	default List<ServerPlayer> getPlayers()
	{
		PlayerList playerList = null;

		try
		{
			playerList = this.getCurrentServer().getPlayerList();
		}
		catch (Exception e)
		{}

		return playerList != null ? playerList.getPlayers() : new ArrayList<>();
	}

	MinecraftServer getCurrentServer();

	boolean isClientReady();

	void setClientReady(boolean ready);
}
