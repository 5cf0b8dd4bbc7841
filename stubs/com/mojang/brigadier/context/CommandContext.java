// Stand-in for Mojang's Brigadier CommandContext (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.context;

import java.util.Map;

/** The source running a command and the arguments parsed from its line, by name. */
public class CommandContext<S>
{
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments)
	{
		this.source = source;
		this.input = input;
		this.arguments = Map.copyOf(arguments);
	}

	public S getSource()
	{
		return this.source;
	}

	public String getInput()
	{
		return this.input;
	}

	public <V> V getArgument(String name, Class<V> type)
	{
		Object value = this.arguments.get(name);
		if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		if (!type.isInstance(value)) throw new IllegalArgumentException("Argument '" + name + "' is a " + value.getClass().getName() + ", not a " + type.getName());
		return type.cast(value);
	}
}
