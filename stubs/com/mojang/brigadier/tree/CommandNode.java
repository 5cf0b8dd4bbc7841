// Stand-in for Mojang's Brigadier CommandNode (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

/**
 * One node of the command tree: a literal word (no type) or a named argument of a type, the
 * command run when the line ends here (or null), and the nodes that may follow.
 */
public class CommandNode<S>
{
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command)
	{
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public String getName()
	{
		return this.name;
	}

	/** The argument type, or null for a literal. */
	public ArgumentType<?> getType()
	{
		return this.type;
	}

	public Command<S> getCommand()
	{
		return this.command;
	}

	public List<CommandNode<S>> getChildren()
	{
		return this.children;
	}

	/** Adds the child; a literal of the same name as an existing one merges into it. */
	public void addChild(CommandNode<S> child)
	{
		for (CommandNode<S> existing : this.children)
		{
			if (existing.type == null && child.type == null && existing.name.equals(child.name))
			{
				// Brigadier merges any same-named node and takes its command; this drops it.
				child.children.forEach(existing::addChild);
				return;
			}
		}
		this.children.add(child);
	}
}
