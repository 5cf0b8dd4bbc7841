// Stand-in for Minecraft's Vec3 (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

import java.util.Objects;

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

	public Vec3 add(double x, double y, double z)
	{
		return new Vec3(this.x + x, this.y + y, this.z + z);
	}

	public Vec3 scale(double factor)
	{
		return this.multiply(factor, factor, factor);
	}

	public Vec3 multiply(double x, double y, double z)
	{
		return new Vec3(this.x * x, this.y * y, this.z * z);
	}

	public Vec3 normalize()
	{
		double length = this.distanceTo(ZERO);
		return length < 1.0E-4D ? ZERO : this.scale(1.0D / length);
	}

	public double distanceToSqr(Vec3 other)
	{
		double dx = other.x - this.x;
		double dy = other.y - this.y;
		double dz = other.z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceTo(Vec3 other)
	{
		return Math.sqrt(this.distanceToSqr(other));
	}

	@Override
	public boolean equals(Object other)
	{
		// Compares with ==, so 0.0 matches -0.0 and NaN never matches itself, where Minecraft
		// compares each coordinate with Double.compare.
		return other instanceof Vec3 vec && vec.x == this.x && vec.y == this.y && vec.z == this.z;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.x, this.y, this.z);
	}
}
