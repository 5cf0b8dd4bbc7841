// Stand-in for Minecraft's Vec3 (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;

public class Vec3
{
	public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);

	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The centre of a block position (or any Vec3i). */
	public static Vec3 atCenterOf(Vec3i pos)
	{
		return new Vec3(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
	}

	public static Vec3 atLowerCornerOf(Vec3i pos)
	{
		return new Vec3(pos.getX(), pos.getY(), pos.getZ());
	}

	public double x()
	{
		return this.x;
	}

	public double y()
	{
		return this.y;
	}

	public double z()
	{
		return this.z;
	}

	public double get(Direction.Axis axis)
	{
		return switch (axis)
		{
			case X -> this.x;
			case Y -> this.y;
			case Z -> this.z;
		};
	}

	public Vec3 add(double x, double y, double z)
	{
		return new Vec3(this.x + x, this.y + y, this.z + z);
	}

	public Vec3 add(Vec3 other)
	{
		return this.add(other.x, other.y, other.z);
	}

	public Vec3 subtract(double x, double y, double z)
	{
		return this.add(-x, -y, -z);
	}

	public Vec3 subtract(Vec3 other)
	{
		return this.subtract(other.x, other.y, other.z);
	}

	public Vec3 scale(double factor)
	{
		return this.multiply(factor, factor, factor);
	}

	public Vec3 multiply(double x, double y, double z)
	{
		return new Vec3(this.x * x, this.y * y, this.z * z);
	}

	public Vec3 reverse()
	{
		return this.scale(-1.0D);
	}

	public double dot(Vec3 other)
	{
		return this.x * other.x + this.y * other.y + this.z * other.z;
	}

	public double lengthSqr()
	{
		return this.x * this.x + this.y * this.y + this.z * this.z;
	}

	public double length()
	{
		return Math.sqrt(this.lengthSqr());
	}

	public double horizontalDistanceSqr()
	{
		return this.x * this.x + this.z * this.z;
	}

	public double horizontalDistance()
	{
		return Math.sqrt(this.horizontalDistanceSqr());
	}

	/** A unit vector in the same direction, or ZERO for a (near) zero vector. */
	public Vec3 normalize()
	{
		double length = this.length();
		return length < 1.0E-4D ? ZERO : new Vec3(this.x / length, this.y / length, this.z / length);
	}

	public double distanceToSqr(double x, double y, double z)
	{
		double dx = x - this.x;
		double dy = y - this.y;
		double dz = z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 other)
	{
		return this.distanceToSqr(other.x, other.y, other.z);
	}

	public double distanceTo(Vec3 other)
	{
		return Math.sqrt(this.distanceToSqr(other));
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof Vec3 vec)) return false;
		return Double.compare(vec.x, this.x) == 0 && Double.compare(vec.y, this.y) == 0 && Double.compare(vec.z, this.z) == 0;
	}

	@Override
	public int hashCode()
	{
		int hash = Double.hashCode(this.x);
		hash = 31 * hash + Double.hashCode(this.y);
		return 31 * hash + Double.hashCode(this.z);
	}

	@Override
	public String toString()
	{
		return "(" + this.x + ", " + this.y + ", " + this.z + ")";
	}
}
