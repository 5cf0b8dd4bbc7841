// Stand-in for Mojang's Brigadier RequiredArgumentBuilder (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;

/** A named argument whose value its type reads from the line. */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>
{
	private final String name;
	private final ArgumentType<T> type;

	private RequiredArgumentBuilder(String name, ArgumentType<T> type)
	{
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type)
	{
		return new RequiredArgumentBuilder<>(name, type);
	}

	public String getName()
	{
		return this.name;
	}

	public ArgumentType<T> getType()
	{
		return this.type;
	}

	@Override
	protected RequiredArgumentBuilder<S, T> getThis()
	{
		return this;
	}

	@Override
	protected CommandNode<S> createNode(Command<S> command)
	{
		return new CommandNode<>(this.name, this.type, command);
	}
}
