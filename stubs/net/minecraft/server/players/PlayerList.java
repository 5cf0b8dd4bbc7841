// Stand-in for Minecraft's PlayerList (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.players;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * The players logged in to a server. Logging in and out runs on the server thread and posts
 * PlayerLoggedInEvent / PlayerLoggedOutEvent on NeoForge.EVENT_BUS.
 */
public class PlayerList
{
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

	public PlayerList(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer getServer()
	{
		return this.server;
	}

	/** The players logged in, in the order they joined (a live view). */
	public List<ServerPlayer> getPlayers()
	{
		return this.players;
	}

	public int getPlayerCount()
	{
		return this.players.size();
	}

	public ServerPlayer getPlayer(UUID id)
	{
		for (ServerPlayer player : this.players)
			if (player.getUUID().equals(id)) return player;

		return null;
	}

	public ServerPlayer getPlayerByName(String name)
	{
		for (ServerPlayer player : this.players)
			if (player.getGameProfile().getName().equalsIgnoreCase(name)) return player;

		return null;
	}

	/** Logs the player in: it joins the list and its level, then PlayerLoggedInEvent is posted. */
	public void placeNewPlayer(ServerPlayer player)
	{
		this.server.runAndWait(() ->
		{
			this.players.add(player);
			player.serverLevel().addFreshEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		});
	}

	/** Logs the player out: PlayerLoggedOutEvent is posted, then it leaves the list and its level. */
	public void remove(ServerPlayer player)
	{
		this.server.runAndWait(() ->
		{
			if (!this.players.contains(player)) return;
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
			this.players.remove(player);
			player.discard();
		});
	}

	/** Logs every player out. */
	public void removeAll()
	{
		for (ServerPlayer player : this.players)
			this.remove(player);
	}
}
