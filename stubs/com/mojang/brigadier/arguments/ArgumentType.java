// Stand-in for Mojang's Brigadier ArgumentType (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one argument's value from the command line at the reader's cursor. */
public interface ArgumentType<T>
{
	T parse(StringReader reader) throws CommandSyntaxException;
}
