/*
 * Builds the /teams tree with Brigadier and sends each subcommand but create through onTeam, which
 * finds the executing player's team and checks their rank before running the action; onPlayer adds
 * the target player argument for actions that take one. Outcomes are reported as translatable
 * messages, and each handler returns 1 on success and 0 on refusal as the command's result.
 */
package dallelin.core.self.teams;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * The /teams command. Every subcommand but create acts on the executing player's team: managers
 * add, kick, promote and demote, the leader transfers, renames and deletes, any member leaves. The
 * team operations themselves decide what they refuse, save and sync.
 */
public final class TeamCommand
{
	/**
	 * Prefix of the message keys, e.g. fail(source, "no_team") sends
	 * commands.dallelin.teams.no_team.
	 */
	private static final String KEY = "commands.dallelin.teams.";

	/**
	 * The rank an action needs: LEADER passes only for team.getLeader(), MANAGER only when
	 * isManager says so, MEMBER for anyone in a team.
	 */
	private enum Rank { MEMBER, MANAGER, LEADER }

	private interface TeamAction
	{
		/**
		 * An action on the executing player's team; it may throw while reading arguments, such as
		 * the target player.
		 */
		int run(CommandSourceStack source, ServerPlayer self, PlayerTeam team) throws CommandSyntaxException;
	}

	private interface PlayerAction
	{
		/**
		 * An action on a target player; onPlayer wraps it into a TeamAction that drops the
		 * executing player.
		 */
		int run(CommandSourceStack source, PlayerTeam team, ServerPlayer target);
	}

	private TeamCommand() {}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		// create takes an id word and an optional name that takes the rest of the line, so /teams
		// create red Red Team gives id red and name Red Team; without a name it passes null.
		dispatcher.register(Commands.literal("teams")
			.then(Commands.literal("create")
				.then(Commands.argument("id", StringArgumentType.word())
					.executes(ctx -> create(ctx, null))
					.then(Commands.argument("name", StringArgumentType.greedyString())
						.executes(ctx -> create(ctx, StringArgumentType.getString(ctx, "name"))))))
			.then(onPlayer("add", Rank.MANAGER, TeamCommand::add))
			.then(onPlayer("kick", Rank.MANAGER, TeamCommand::kick))
			.then(onPlayer("promote", Rank.MANAGER, (source, team, target) -> outcome(source, team.promote(target), "promoted", "promote_refused", target.getName(), team.getDisplayName())))
			.then(onPlayer("demote", Rank.MANAGER, (source, team, target) -> outcome(source, team.demote(target), "demoted", "demote_refused", target.getName(), team.getDisplayName())))
			.then(onPlayer("transfer", Rank.LEADER, (source, team, target) -> outcome(source, team.transfer(target), "transferred", "transfer_refused", target.getName(), team.getDisplayName())))
			.then(Commands.literal("rename")
				.then(Commands.argument("name", StringArgumentType.greedyString())
					.executes(ctx -> onTeam(ctx, Rank.LEADER, (source, self, team) -> outcome(source, team.changeDisplayName(Component.literal(StringArgumentType.getString(ctx, "name"))), "renamed", "rename_refused", team.getDisplayName())))))
			.then(Commands.literal("leave").executes(ctx -> onTeam(ctx, Rank.MEMBER, TeamCommand::leave)))
			.then(Commands.literal("delete").executes(ctx -> onTeam(ctx, Rank.LEADER, TeamCommand::delete))));
	}

	private static LiteralArgumentBuilder<CommandSourceStack> onPlayer(String name, Rank rank, PlayerAction action)
	{
		// The target is resolved inside the TeamAction, after the team and rank checks, so a
		// player without the rank is refused before the argument is looked at.
		return Commands.literal(name)
			.then(Commands.argument("player", EntityArgument.player())
				.executes(ctx -> onTeam(ctx, rank, (source, self, team) -> action.run(source, team, EntityArgument.getPlayer(ctx, "player")))));
	}

	private static int create(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException
	{
		CommandSourceStack source = ctx.getSource();
		ServerPlayer self = source.getPlayerOrException();
		PlayerTeam current = TeamHelper.getTeam(self);

		// A player already in a team can't create another; the refusal names their current team.
		if (current != null) return fail(source, "already_in_team", current.getDisplayName());

		// Without a name PlayerTeam.create gets null, and the message shows whatever display name
		// the new team reports.
		PlayerTeam team = PlayerTeam.create(StringArgumentType.getString(ctx, "id"), self, name != null ? Component.literal(name) : null);
		return succeed(source, "created", team.getDisplayName());
	}

	/** Runs the action on the executing player's team when their rank there allows it. */
	private static int onTeam(CommandContext<CommandSourceStack> ctx, Rank rank, TeamAction action) throws CommandSyntaxException
	{
		CommandSourceStack source = ctx.getSource();
		ServerPlayer self = source.getPlayerOrException();
		PlayerTeam team = TeamHelper.getTeam(self);

		if (team == null) return fail(source, "no_team");
		// Manager and leader are checked separately, so whether a leader passes the manager check
		// rests on isManager alone.
		if (rank == Rank.MANAGER && !team.isManager(self.getUUID())) return fail(source, "not_manager", team.getDisplayName());
		if (rank == Rank.LEADER && !self.getUUID().equals(team.getLeader())) return fail(source, "not_leader", team.getDisplayName());

		return action.run(source, self, team);
	}

	private static int add(CommandSourceStack source, PlayerTeam team, ServerPlayer target)
	{
		// add and kick report success right after the call; whatever the team operation refuses it
		// handles itself.
		team.add(target);
		return succeed(source, "added", target.getName(), team.getDisplayName());
	}

	private static int kick(CommandSourceStack source, PlayerTeam team, ServerPlayer target)
	{
		team.kick(target);
		return succeed(source, "kicked", target.getName(), team.getDisplayName());
	}

	private static int leave(CommandSourceStack source, ServerPlayer self, PlayerTeam team)
	{
		// The team keeps a leader who tries to leave; whether the player is still in it tells.
		team.leave(self);
		// getTeam is asked again after leaving: a result other than the same team object, such as
		// null, means the player left.
		return outcome(source, TeamHelper.getTeam(self) != team, "left", "leave_refused", team.getDisplayName());
	}

	private static int delete(CommandSourceStack source, ServerPlayer self, PlayerTeam team)
	{
		// A non-empty result from deleteTeam counts as deleted, an empty one as refused.
		return outcome(source, !TeamHelper.deleteTeam(team.getId()).isEmpty(), "deleted", "delete_refused", team.getDisplayName());
	}

	private static int outcome(CommandSourceStack source, boolean done, String success, String refusal, Object... args)
	{
		return done ? succeed(source, success, args) : fail(source, refusal, args);
	}

	private static int succeed(CommandSourceStack source, String key, Object... args)
	{
		// The supplier builds the message only if it is sent; false keeps it from being broadcast
		// to operators.
		source.sendSuccess(() -> Component.translatable(KEY + key, args), false);
		return 1;
	}

	private static int fail(CommandSourceStack source, String key, Object... args)
	{
		source.sendFailure(Component.translatable(KEY + key, args));
		return 0;
	}
}
