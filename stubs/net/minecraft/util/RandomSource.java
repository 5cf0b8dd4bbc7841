// Stand-in for Minecraft's RandomSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource
{
	static RandomSource create(long seed)
	{
		Random random = new Random(seed);

		return new RandomSource()
		{
			@Override
			public float nextFloat()
			{
				return random.nextFloat();
			}

			@Override
			public double nextDouble()
			{
				return random.nextDouble();
			}
		};
	}

	float nextFloat();

	double nextDouble();
}
