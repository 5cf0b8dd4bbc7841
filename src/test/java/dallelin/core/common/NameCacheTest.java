/*
 * Drives a started server with logged-in players to check the name cache on both ends. Looking up
 * an unknown id returns the fallback text and sends one "?" request to the server per id. Names
 * the server then pushes replace the fallback. The server answers a request for a known player.
 * Names recorded at login are saved to a world data file, and the next server start reads that
 * file back.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.platform.Services;
import dallelin.core.self.network.PacketNameSyncPlayer;
import dallelin.core.self.network.PacketNameSyncTeam;
import standin.Host;

class NameCacheTest
{
	@Test
	void clientAsksOnceAndKeepsTheAnswer(@TempDir File world) throws Exception
	{
		Host.loadMod();
		Host.startServer(world);
		try
		{
			ServerPlayer alice = Host.login("Alice");
			ServerPlayer bob = Host.login("Bob");
			UUID stranger = UUID.randomUUID();
			// Marks where this test's packets begin in the shared list of packets sent to the
			// server.
			int sent = PacketDistributor.SENT_TO_SERVER.size();

			assertEquals(NameCache.FALLBACK.apply(stranger.toString()), NameCache.getLastKnownUsername(stranger));
			assertEquals(NameCache.FALLBACK.apply(stranger.toString()), NameCache.getDisplayNameFor(stranger.toString()));
			assertEquals(NameCache.FALLBACK.apply("lost_team"), NameCache.getLastKnownTeamName("lost_team"));
			// Repeating the team lookup must not send a second request, since the expected list
			// holds only one team packet.
			assertEquals(NameCache.FALLBACK.apply("lost_team"), NameCache.getLastKnownTeamName("lost_team"));
			// Each request carries "?" as the name, together with the id being asked about.
			assertEquals(List.of(new PacketNameSyncPlayer("?", stranger), new PacketNameSyncTeam("?", "lost_team")), PacketDistributor.SENT_TO_SERVER.subList(sent, PacketDistributor.SENT_TO_SERVER.size()));

			Host.server.runAndWait(() ->
			{
				Services.NETWORK.sendToPlayer(new PacketNameSyncPlayer("Stranger", stranger), alice);
				// Both names are pushed to Alice, the player on the test's client, so the cache
				// reads below see them.
				Services.NETWORK.sendToPlayer(new PacketNameSyncTeam("Lost Team", "lost_team"), alice);
			});
			// Waits for the packets to reach the client before the cache is read.
			Host.sync();
			assertEquals("Stranger", NameCache.getLastKnownUsername(stranger));
			assertEquals("Lost Team", NameCache.getDisplayNameFor("lost_team"));

			// The server answers a request for a name it knows to the one who asked.
			Services.NETWORK.sendToServer(new PacketNameSyncPlayer("?", bob.getUUID()));
			Host.sync();
			// The reply carries Bob's real name and is the last packet on Alice's connection.
			assertEquals(new ClientboundCustomPayloadPacket(new PacketNameSyncPlayer("Bob", bob.getUUID())), alice.connection.sentPackets.getLast());
		}
		finally
		{
			Host.stopServer();
		}
	}

	@Test
	void namesRecordedAtLoginSurviveARestart(@TempDir File world) throws Exception
	{
		Host.loadMod();
		Host.startServer(world);
		UUID carol = Host.login("Carol").getUUID();
		Host.stopServer();

		// The saved file is what the next start reads.
		File file = new File(world, "data/uuid_username_lookup.dat");
		CompoundTag saved = NbtIo.readCompressed(new FileInputStream(file), NbtAccounter.unlimitedHeap());
		assertEquals("Carol", saved.getCompound("data").getString(carol.toString()));
		// Changing the saved name proves the restarted server takes the name from the file and not
		// from a login.
		saved.getCompound("data").putString(carol.toString(), "Caroline");
		NbtIo.writeCompressed(saved, new FileOutputStream(file));

		Host.startServer(world);
		try
		{
			assertEquals("Caroline", NameCache.getLastKnownUsername(carol));
			// No one has logged in since the restart, so "Caroline" can only have come from the
			// file.
			assertTrue(Host.server.getPlayerList().getPlayers().isEmpty());
		}
		finally
		{
			Host.stopServer();
		}
	}
}
