// Stand-in for Minecraft's RandomSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

import java.util.Random;

/**
 * A source of random numbers; the same seed gives the same sequence.
 */
public interface RandomSource
{
	static RandomSource create()
	{
		return new JavaRandom(new Random());
	}

	static RandomSource create(long seed)
	{
		return new JavaRandom(new Random(seed));
	}

	void setSeed(long seed);

	int nextInt();

	int nextInt(int bound);

	/** A value in [min, max], both included. */
	default int nextIntBetweenInclusive(int min, int max)
	{
		return nextInt(max - min + 1) + min;
	}

	long nextLong();

	boolean nextBoolean();

	float nextFloat();

	double nextDouble();

	double nextGaussian();

	/** java.util.Random behind the interface. */
	final class JavaRandom implements RandomSource
	{
		private final Random random;

		JavaRandom(Random random)
		{
			this.random = random;
		}

		@Override
		public void setSeed(long seed)
		{
			this.random.setSeed(seed);
		}

		@Override
		public int nextInt()
		{
			return this.random.nextInt();
		}

		@Override
		public int nextInt(int bound)
		{
			return this.random.nextInt(bound);
		}

		@Override
		public long nextLong()
		{
			return this.random.nextLong();
		}

		@Override
		public boolean nextBoolean()
		{
			return this.random.nextBoolean();
		}

		@Override
		public float nextFloat()
		{
			return this.random.nextFloat();
		}

		@Override
		public double nextDouble()
		{
			return this.random.nextDouble();
		}

		@Override
		public double nextGaussian()
		{
			return this.random.nextGaussian();
		}
	}
}
