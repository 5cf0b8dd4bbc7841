// Stand-in for Minecraft's PlayerList (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.players;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList
{
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

	public PlayerList(MinecraftServer server)
	{
		this.server = server;
	}

	public List<ServerPlayer> getPlayers()
	{
		return this.players;
	}

	public ServerPlayer getPlayer(UUID id)
	{
		return this.players.stream().filter(player -> player.getUUID().equals(id)).findFirst().orElse(null);
	}

	public ServerPlayer getPlayerByName(String name)
	{
		return this.players.stream().filter(player -> player.getGameProfile().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public void placeNewPlayer(ServerPlayer player)
	{
		this.server.runAndWait(() ->
		{
			this.players.add(player);
			player.serverLevel().addFreshEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		});
	}

	/**
	 * Only discards and forgets the players, unlike Minecraft, which disconnects each one with a
	 * server shutdown message.
	 */
	public void removeAll()
	{
		this.server.runAndWait(() ->
		{
			this.players.forEach(ServerPlayer::discard);
			this.players.clear();
		});
	}
}
