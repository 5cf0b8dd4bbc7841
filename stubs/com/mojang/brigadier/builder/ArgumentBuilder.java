// Stand-in for Mojang's Brigadier ArgumentBuilder (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

/** Builds a command node: the nodes that may follow it, and the command run when the line ends there. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>>
{
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Command<S> command;

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> child)
	{
		this.children.add(child);
		return this.getThis();
	}

	public T executes(Command<S> command)
	{
		this.command = command;
		return this.getThis();
	}

	public Command<S> getCommand()
	{
		return this.command;
	}

	protected abstract CommandNode<S> createNode(Command<S> command);

	public CommandNode<S> build()
	{
		CommandNode<S> node = this.createNode(this.command);
		this.children.forEach(child -> node.addChild(child.build()));
		return node;
	}
}
