// Stand-in for Mojang's Either (the host cannot be had here); not shipped in the mod jar.
package com.mojang.datafixers.util;

import java.util.Optional;

public abstract class Either<L, R>
{
	private final L left;
	private final R right;

	private Either(L left, R right)
	{
		this.left = left;
		this.right = right;
	}

	public static <L, R> Either<L, R> left(L value)
	{
		return new Either<L, R>(value, null)
		{
		};
	}

	public static <L, R> Either<L, R> right(R value)
	{
		return new Either<L, R>(null, value)
		{
		};
	}

	public Optional<L> left()
	{
		return Optional.ofNullable(this.left);
	}

	public Optional<R> right()
	{
		return Optional.ofNullable(this.right);
	}
}
