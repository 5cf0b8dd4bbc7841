// Stand-in for Minecraft's Vec3i (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

/**
 * An immutable integer vector; value equality.
 */
public class Vec3i implements Comparable<Vec3i>
{
	public static final Vec3i ZERO = new Vec3i(0, 0, 0);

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

	public Vec3i offset(int dx, int dy, int dz)
	{
		return dx == 0 && dy == 0 && dz == 0 ? this : new Vec3i(this.x + dx, this.y + dy, this.z + dz);
	}

	public Vec3i relative(Direction direction, int distance)
	{
		return distance == 0 ? this : new Vec3i(this.x + direction.getStepX() * distance, this.y + direction.getStepY() * distance, this.z + direction.getStepZ() * distance);
	}

	public Vec3i multiply(int scale)
	{
		return new Vec3i(this.x * scale, this.y * scale, this.z * scale);
	}

	public double distSqr(Vec3i other)
	{
		double dx = this.x - other.getX();
		double dy = this.y - other.getY();
		double dz = this.z - other.getZ();
		return dx * dx + dy * dy + dz * dz;
	}

	public int distManhattan(Vec3i other)
	{
		return Math.abs(other.getX() - this.x) + Math.abs(other.getY() - this.y) + Math.abs(other.getZ() - this.z);
	}

	public String toShortString()
	{
		return this.x + ", " + this.y + ", " + this.z;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof Vec3i vec && this.x == vec.getX() && this.y == vec.getY() && this.z == vec.getZ());
	}

	@Override
	public int hashCode()
	{
		return (this.y + this.z * 31) * 31 + this.x;
	}

	@Override
	public int compareTo(Vec3i other)
	{
		if (this.y != other.getY()) return this.y - other.getY();
		return this.z != other.getZ() ? this.z - other.getZ() : this.x - other.getX();
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "{x=" + this.x + ", y=" + this.y + ", z=" + this.z + "}";
	}
}
