// Stand-in for Mojang's Brigadier CommandSyntaxException (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.exceptions;

/** A command line that cannot be parsed or run, with a message for whoever typed it. */
public class CommandSyntaxException extends Exception
{
	public CommandSyntaxException(String message)
	{
		super(message, null, false, false);
	}
}
