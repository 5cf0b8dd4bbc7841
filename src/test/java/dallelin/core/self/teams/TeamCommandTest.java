/*
 * Runs /teams commands as real players against one server shared by the whole class. Each check
 * reads the server's PlayerTeam state and the last PacketTeamSync each player was sent. Alice is
 * the client's own player, so her checks also read the client copy through
 * Minecraft.getInstance().player. One test walks through every operation, one checks that refusals
 * report a failure and change nothing, and one restarts the server. Each test ends by deleting its
 * team, so the next starts clean.
 */
package dallelin.core.self.teams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.common.NameCache;
import dallelin.core.self.network.PacketNameSyncTeam;
import standin.Host;

/** Alice is the client's own player; packets to Bob are only recorded on his connection. */
class TeamCommandTest
{
	/**
	 * Static so the same world folder is reused when teamsSurviveAServerRestart restarts the
	 * server.
	 */
	@TempDir
	static File world;
	static ServerPlayer alice, bob;

	@BeforeAll
	static void start() throws Exception
	{
		Host.loadMod();
		Host.startServer(world);
		alice = Host.login("Alice");
		bob = Host.login("Bob");
	}

	@AfterAll
	static void stop()
	{
		Host.stopServer();
	}

	@Test
	void everyOperationChangesTheServerAndReachesTheClient()
	{
		// Commands are run both with and without a leading slash, which performPrefixedCommand
		// strips.
		ok(run(bob, "/teams create t_life Life Team"));
		PlayerTeam team = TeamHelper.getTeam("t_life");
		assertEquals(bob.getUUID(), team.getLeader());
		assertEquals("Life Team", team.getDisplayName().getString());
		// Statuses as traced in this test: 3 for the leader, 2 for a manager, 1 for a member, 0
		// after leaving or a kick, and -1 once the team is deleted.
		assertEquals(3, status(bob));

		ok(run(bob, "teams add Alice"));
		assertClient(team, 1);
		ok(run(bob, "teams promote Alice"));
		assertTrue(team.isManager(alice.getUUID()));
		assertClient(team, 2);
		ok(run(bob, "teams demote Alice"));
		assertFalse(team.isManager(alice.getUUID()));
		assertClient(team, 1);

		// The rename is checked three ways: on the server, in the name packet Alice got, and in
		// the client's name cache.
		ok(run(bob, "teams rename Renamed Team"));
		assertEquals("Renamed Team", team.getDisplayName().getString());
		assertEquals(new PacketNameSyncTeam("Renamed Team", "t_life"), last(alice, PacketNameSyncTeam.class));
		assertEquals("Renamed Team", NameCache.getLastKnownTeamName("t_life"));

		// After handing over the lead, the old leader Bob is expected to stay a manager.
		ok(run(bob, "teams transfer Alice"));
		assertEquals(alice.getUUID(), team.getLeader());
		assertTrue(team.isManager(bob.getUUID()));
		assertClient(team, 3);

		// Kick, re-add and leave each send Bob a new status, which is read from his recorded
		// packets.
		ok(run(alice, "teams kick Bob"));
		assertNull(TeamHelper.getTeam(bob));
		assertEquals(List.of(alice.getUUID()), team.getMembers());
		assertEquals(0, status(bob));
		ok(run(alice, "teams add Bob"));
		assertEquals(1, status(bob));
		ok(run(bob, "teams leave"));
		assertNull(TeamHelper.getTeam(bob));
		assertEquals(0, status(bob));

		// Deleting leaves the client with no team and resets the cached name for t_life to its
		// fallback.
		ok(run(alice, "teams delete"));
		assertFalse(TeamHelper.doesTeamExist("t_life"));
		assertNull(TeamHelper.getTeam(Minecraft.getInstance().player));
		assertEquals(-1, status(alice));
		assertEquals(NameCache.FALLBACK.apply("t_life"), NameCache.getLastKnownTeamName("t_life"));
	}

	@Test
	void refusalsAreReportedAndChangeNothing()
	{
		// With no display name given, the team id becomes the display name.
		ok(run(alice, "teams create t_ref"));
		PlayerTeam team = TeamHelper.getTeam(alice);
		assertEquals("t_ref", team.getDisplayName().getString());
		// Each refusal is matched by the start of its failure message, and the state is then
		// checked where a change would show.
		refused(run(alice, "teams create t_other"), "You are already in the team t_ref");

		// The leader can neither leave nor be demoted while leading.
		refused(run(alice, "teams leave"), "The leader cannot leave t_ref");
		assertSame(team, TeamHelper.getTeam(alice));
		refused(run(alice, "teams demote Alice"), "Alice cannot be demoted in t_ref");
		assertTrue(team.isManager(alice.getUUID()));

		ok(run(alice, "teams add Bob"));
		// A plain member may not kick, and the leader stays in place.
		refused(run(bob, "teams kick Alice"), "Only a manager of t_ref");
		assertEquals(alice.getUUID(), team.getLeader());
		refused(run(alice, "teams add Nobody"), "No player was found");
		// These two expect the command parser's own errors for a missing argument and an unknown
		// literal.
		refused(run(alice, "teams add"), "Unknown or incomplete command");
		refused(run(alice, "teams frobnicate"), "Unknown command");

		ok(run(alice, "teams delete"));
		refused(run(bob, "teams leave"), "You are not in a team");
	}

	@Test
	void teamsSurviveAServerRestart()
	{
		ok(run(alice, "teams create t_keep Kept Team"));
		// Promoting Bob before he is added is expected to succeed.
		ok(run(alice, "teams promote Bob"));
		ok(run(alice, "teams add Bob"));
		// The client's own player hosts the server: its leaving must not drop the server's team.
		ok(run(alice, "teams transfer Bob"));
		ok(run(alice, "teams leave"));
		assertEquals(List.of(bob.getUUID()), TeamHelper.getTeam("t_keep").getMembers());

		// Kept across stopServer and put back so the client handler can be driven with no server
		// running; it is cleared again afterwards.
		LocalPlayer local = Minecraft.getInstance().player;
		Host.stopServer();
		// With no server hosted here, the client applies every sync it gets.
		Minecraft.getInstance().player = local;
		// Status 2 should make Alice a manager of t_remote in the client copy; status 0 then
		// leaves the client with no t_remote at all.
		PacketDistributor.sendToPlayer(alice, new PacketTeamSync("t_remote", Component.literal("Remote"), (byte) 2));
		// Runs the queued client work now, so its effect can be read straight away.
		Minecraft.getInstance().runAllTasks();
		assertTrue(TeamHelper.getTeam(local).isManager(alice.getUUID()));
		PacketDistributor.sendToPlayer(alice, new PacketTeamSync("t_remote", Component.empty(), (byte) 0));
		Minecraft.getInstance().runAllTasks();
		assertFalse(TeamHelper.doesTeamExist("t_remote"));
		Minecraft.getInstance().player = null;

		// A world with no saved teams starts with none.
		Host.startServer(new File(world, "other"));
		assertFalse(TeamHelper.doesTeamExist("t_keep"));
		Host.stopServer();

		// Back on the first world folder, the saved team must return with its name, leader and
		// manager, and Bob must map to it again after logging back in.
		Host.startServer(world);
		alice = Host.login("Alice");
		bob = Host.login("Bob");

		PlayerTeam team = TeamHelper.getTeam("t_keep");
		assertEquals("Kept Team", team.getDisplayName().getString());
		assertEquals(bob.getUUID(), team.getLeader());
		assertTrue(team.isManager(bob.getUUID()));
		assertSame(team, TeamHelper.getTeam(bob));
		assertEquals(3, status(bob));
		// Adding and kicking Alice shows the reloaded team still accepts changes and stays Bob's
		// team.
		ok(run(bob, "teams add Alice"));
		assertClient(team, 1);
		ok(run(bob, "teams kick Alice"));
		assertSame(team, TeamHelper.getTeam(bob));
		ok(run(bob, "teams delete"));
	}

	/**
	 * Runs the line on the server thread as that player, then calls Host.sync, and hands back the
	 * source so its feedback can be checked.
	 */
	private static CommandSourceStack run(ServerPlayer player, String line)
	{
		CommandSourceStack source = player.createCommandSourceStack();
		Host.server.runAndWait(() -> Host.server.getCommands().performPrefixedCommand(source, line));
		Host.sync();
		return source;
	}

	private static void ok(CommandSourceStack source)
	{
		// Only the last feedback message counts; its text is what the assertion reports when it
		// fails.
		assertFalse(source.sent.getLast().failure(), () -> source.sent.getLast().message().getString());
	}

	private static void refused(CommandSourceStack source, String text)
	{
		// The last message must be a failure whose text starts with the expected words; the full
		// text is shown otherwise.
		CommandSourceStack.Sent sent = source.sent.getLast();
		assertTrue(sent.failure() && sent.message().getString().startsWith(text), sent.message().getString());
	}

	private static <T> T last(ServerPlayer player, Class<T> type)
	{
		// Unwraps the recorded custom payloads and keeps the last one of the given type, throwing
		// if none was sent.
		return player.connection.sentPackets.stream().map(p -> ((ClientboundCustomPayloadPacket) p).payload()).filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElseThrow();
	}

	private static int status(ServerPlayer player)
	{
		return last(player, PacketTeamSync.class).status();
	}

	/** The client's player got this status in the team, and its copy maps it to the team. */
	private static void assertClient(PlayerTeam team, int status)
	{
		// Compares the whole packet, meaning the team id, the display name and the status byte,
		// against Alice's last sync.
		assertEquals(new PacketTeamSync(team.getId(), team.getDisplayName(), (byte) status), last(alice, PacketTeamSync.class));
		assertSame(team, TeamHelper.getTeam(Minecraft.getInstance().player));
	}
}
