// Stand-in for Minecraft's Vec3i (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

public class Vec3i
{
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	public int getZ()
	{
		return this.z;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof Vec3i vec && this.x == vec.x && this.y == vec.y && this.z == vec.z;
	}

	@Override
	public int hashCode()
	{
		return (this.y + this.z * 31) * 31 + this.x;
	}
}
