// Stand-in for Minecraft's Commands (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

/** A server's commands: its dispatcher, and running a typed line for a source. */
public class Commands
{
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name)
	{
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type)
	{
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher()
	{
		return this.dispatcher;
	}

	/** Runs the line (a leading "/" is dropped); a line that fails to parse or run is reported to the source. */
	public void performPrefixedCommand(CommandSourceStack source, String command)
	{
		command = command.startsWith("/") ? command.substring(1) : command;

		// Other exceptions propagate in this stub; Minecraft also reports them to the source.
		try
		{
			this.dispatcher.execute(command, source);
		}
		catch (CommandSyntaxException e)
		{
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}
}
