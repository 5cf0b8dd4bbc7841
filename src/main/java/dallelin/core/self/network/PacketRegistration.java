/*
 * Registers the mod's five payload types on one registrar, each with a client-side handler first
 * and a server-side handler second, where null means the payload is not handled on that side. The
 * server answers name requests, repeats tool mode changes and stores player-controlled configs;
 * the client applies team syncs, names and server-controlled configs.
 */
package dallelin.core.self.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import dallelin.core.common.NameCache;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.common.item.IToolMode;
import dallelin.core.network.PacketPipeline;
import dallelin.core.network.PacketPlayerConfig;
import dallelin.core.platform.Services;
import dallelin.core.self.teams.PacketTeamSync;
import dallelin.core.self.teams.PlayerTeam;

/**
 * Registers the mod's own payloads with their handlers.
 */
public class PacketRegistration extends PacketPipeline
{
	public static void register(RegisterPayloadHandlersEvent event)
	{
		// NeoForge compares this version between client and server for these payloads.
		PayloadRegistrar registrar = event.registrar("1");

		// From the server the value becomes server-controlled; from a client it is stored for the
		// sending player.
		register(registrar, PacketPlayerConfig.ID, PacketPlayerConfig.CODEC,
			(packet, player) -> PlayerConfigs.setServerControlled(packet.data().getLeft(), packet.data().getMiddle()),
			(packet, player) -> PlayerConfigs.setPlayerControlled(player, packet.data().getLeft(), packet.data().getMiddle()));

		// A client that hosts the server shares its teams, so only a client of a remote server applies a sync.
		register(registrar, PacketTeamSync.ID, PacketTeamSync.CODEC, (packet, player) ->
		{
			if (Services.NETWORK.getCurrentServer() == null) PlayerTeam.handleSyncPacket(packet, player.getUUID());
		}, null);

		// The server answers a request ("?") with the name it knows; the client stores a name it gets.
		register(registrar, PacketNameSyncPlayer.ID, PacketNameSyncPlayer.CODEC,
			(packet, player) -> NameCache.setPlayerName(packet.uuid(), packet.name()),
			(packet, player) ->
			{
				String name = NameCache.getLastKnownUsername(packet.uuid());
				// The server replies only to a request, and only when it knows more than the
				// fallback name made from the UUID string; otherwise the client gets no answer.
				if ("?".equals(packet.name()) && !name.equals(NameCache.FALLBACK.apply(packet.uuid().toString()))) Services.NETWORK.sendToPlayer(new PacketNameSyncPlayer(name, packet.uuid()), (ServerPlayer) player);
			});

		register(registrar, PacketNameSyncTeam.ID, PacketNameSyncTeam.CODEC,
			(packet, player) -> NameCache.setTeamName(packet.teamId(), packet.name()),
			(packet, player) ->
			{
				String name = NameCache.getLastKnownTeamName(packet.teamId());
				if ("?".equals(packet.name()) && !name.equals(NameCache.FALLBACK.apply(packet.teamId()))) Services.NETWORK.sendToPlayer(new PacketNameSyncTeam(name, packet.teamId()), (ServerPlayer) player);
			});
	
		register(registrar, PacketToolMode.ID, PacketToolMode.CODEC, null, (packet, player) ->
		{
			ItemStack stack = player.getMainHandItem();
			// If the main-hand item is no longer a tool with modes, the request is dropped.
			if (stack.getItem() instanceof IToolMode tool) tool.changeMode(player, stack, packet.next());
		});
	}
}
