// Stand-in for Mojang's Brigadier StringArgumentType (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A single word, or the whole rest of the line (greedy). */
public class StringArgumentType implements ArgumentType<String>
{
	private final boolean greedy;

	private StringArgumentType(boolean greedy)
	{
		this.greedy = greedy;
	}

	public static StringArgumentType word()
	{
		return new StringArgumentType(false);
	}

	public static StringArgumentType greedyString()
	{
		return new StringArgumentType(true);
	}

	public static String getString(CommandContext<?> context, String name)
	{
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException
	{
		String text = this.greedy ? reader.getRemaining() : reader.readUnquotedString();
		if (this.greedy) reader.setCursor(reader.getString().length());
		// Brigadier's own type returns the empty string instead of throwing.
		if (text.isEmpty()) throw new CommandSyntaxException("Expected a string at position " + reader.getCursor());
		return text;
	}
}
