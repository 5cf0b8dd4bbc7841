// Stand-in for Minecraft's EntityArgument (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

/** A player argument: a name, found among the online players of the source's server when the command runs. */
public class EntityArgument implements ArgumentType<String>
{
	private EntityArgument()
	{
	}

	public static EntityArgument player()
	{
		return new EntityArgument();
	}

	public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException
	{
		ServerPlayer player = context.getSource().getServer().getPlayerList().getPlayerByName(context.getArgument(name, String.class));
		if (player == null) throw new CommandSyntaxException("No player was found");
		return player;
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException
	{
		// Reads only a bare name; Minecraft also accepts selectors and UUIDs.
		String name = reader.readUnquotedString();
		if (name.isEmpty()) throw new CommandSyntaxException("Expected a player name at position " + reader.getCursor());
		return name;
	}
}
