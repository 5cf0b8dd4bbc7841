// Stand-in for Mojang's Brigadier Command (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** What a command node runs; the result is the command's count of successes. */
@FunctionalInterface
public interface Command<S>
{
	int SINGLE_SUCCESS = 1;

	int run(CommandContext<S> context) throws CommandSyntaxException;
}
