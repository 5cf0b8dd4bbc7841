// Stand-in for Minecraft's Mth (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

public final class Mth
{
	public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

	/**
	 * Exact sin and cos, unlike Minecraft's lookup-table versions.
	 */
	public static float sin(float value)
	{
		return (float) Math.sin(value);
	}

	public static float cos(float value)
	{
		return (float) Math.cos(value);
	}

	public static int floor(double value)
	{
		return (int) Math.floor(value);
	}

	public static int ceil(double value)
	{
		return (int) Math.ceil(value);
	}

	public static float clamp(float value, float min, float max)
	{
		return value < min ? min : Math.min(value, max);
	}
}
