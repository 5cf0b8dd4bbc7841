// Stand-in for Mojang's Either (the host cannot be had here); not shipped in the mod jar.
package com.mojang.datafixers.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * One of two values: a left or a right. Value equality.
 */
public abstract class Either<L, R>
{
	private Either()
	{
	}

	public static <L, R> Either<L, R> left(L value)
	{
		return new Left<>(value);
	}

	public static <L, R> Either<L, R> right(R value)
	{
		return new Right<>(value);
	}

	public abstract Optional<L> left();

	public abstract Optional<R> right();

	public abstract <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper);

	public Either<L, R> ifLeft(Consumer<? super L> consumer)
	{
		left().ifPresent(consumer);
		return this;
	}

	public Either<L, R> ifRight(Consumer<? super R> consumer)
	{
		right().ifPresent(consumer);
		return this;
	}

	private static final class Left<L, R> extends Either<L, R>
	{
		private final L value;

		Left(L value)
		{
			this.value = value;
		}

		@Override
		public Optional<L> left()
		{
			return Optional.of(this.value);
		}

		@Override
		public Optional<R> right()
		{
			return Optional.empty();
		}

		@Override
		public <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper)
		{
			return leftMapper.apply(this.value);
		}

		@Override
		public boolean equals(Object other)
		{
			return other instanceof Left<?, ?> left && Objects.equals(this.value, left.value);
		}

		@Override
		public int hashCode()
		{
			return Objects.hashCode(this.value);
		}

		@Override
		public String toString()
		{
			return "Left[" + this.value + "]";
		}
	}

	private static final class Right<L, R> extends Either<L, R>
	{
		private final R value;

		Right(R value)
		{
			this.value = value;
		}

		@Override
		public Optional<L> left()
		{
			return Optional.empty();
		}

		@Override
		public Optional<R> right()
		{
			return Optional.of(this.value);
		}

		@Override
		public <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper)
		{
			return rightMapper.apply(this.value);
		}

		@Override
		public boolean equals(Object other)
		{
			return other instanceof Right<?, ?> right && Objects.equals(this.value, right.value);
		}

		@Override
		public int hashCode()
		{
			return Objects.hashCode(this.value);
		}

		@Override
		public String toString()
		{
			return "Right[" + this.value + "]";
		}
	}
}
