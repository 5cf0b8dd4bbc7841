/*
 * Checks that sendToAllAround and sendToIdList reach the right players by counting the packets on
 * each connection before and after the sends. Two players are logged into the overworld and a
 * third is placed in the nether. Both sends run on the server thread, and Host.sync is called
 * before the counts are read.
 */
package dallelin.core.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.self.network.PacketNameSyncTeam;
import standin.Host;

class NeoForgeNetworkHelperTest
{
	@Test
	void sendsReachTheRightPlayers(@TempDir File world) throws Exception
	{
		Host.loadMod();
		Host.startServer(world);
		try
		{
			ServerPlayer near = Host.login("Near");
			ServerPlayer edge = Host.login("Edge");
			ServerPlayer nether = new ServerPlayer(Host.server, Host.server.createLevel(ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.parse("dimension")), ResourceLocation.parse("the_nether"))), new GameProfile(UUID.randomUUID(), "Nether"));
			Host.server.getPlayerList().placeNewPlayer(nether);
			// Near is 5 blocks from the origin (a 3-4-5 triangle), well inside range 10; Edge is
			// exactly 10 away.
			near.setPos(3, 0, 4);
			edge.setPos(10, 0, 0);
			List<ServerPlayer> players = List.of(near, edge, nether);
			// Logging in has already sent packets, so only the difference from these counts is
			// checked.
			int[] before = players.stream().mapToInt(p -> p.connection.sentPackets.size()).toArray();

			Host.server.runAndWait(() ->
			{
				Services.NETWORK.sendToAllAround(new PacketNameSyncTeam("a", "around"), near.level().dimensionType(), 0, 0, 0, 10);
				// Edge is listed twice yet is expected to get one packet in all, so a repeat must
				// not send twice; the random id matches no player.
				Services.NETWORK.sendToIdList(new PacketNameSyncTeam("b", "ids"), List.of(edge.getUUID(), UUID.randomUUID(), edge.getUUID(), nether.getUUID()));
			});
			Host.sync();

			// Near is inside the range; Edge stands exactly at it; Nether is elsewhere. Each listed id gets one packet.
			int[] after = players.stream().mapToInt(p -> p.connection.sentPackets.size()).toArray();
			assertEquals(List.of(1, 1, 1), List.of(after[0] - before[0], after[1] - before[1], after[2] - before[2]));
			assertEquals(Services.NETWORK.getPlayers(), Host.server.getPlayerList().getPlayers());
		}
		finally
		{
			Host.stopServer();
		}
	}
}
