// Stand-in for Mojang's Brigadier LiteralArgumentBuilder (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

/** A word that must be typed as is. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>>
{
	private final String literal;

	protected LiteralArgumentBuilder(String literal)
	{
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name)
	{
		return new LiteralArgumentBuilder<>(name);
	}

	public String getLiteral()
	{
		return this.literal;
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis()
	{
		return this;
	}

	@Override
	protected CommandNode<S> createNode(Command<S> command)
	{
		return new CommandNode<>(this.literal, null, command);
	}
}
