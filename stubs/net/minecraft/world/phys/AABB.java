// Stand-in for Minecraft's AABB (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * An axis-aligned box; the constructor orders each pair of corners.
 */
public class AABB
{
	private static final double EPSILON = 1.0E-7D;

	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	/** The unit box of a block position. */
	public AABB(BlockPos pos)
	{
		this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
	}

	public AABB(Vec3 from, Vec3 to)
	{
		this(from.x, from.y, from.z, to.x, to.y, to.z);
	}

	/** A box of the given size centred on a point. */
	public static AABB ofSize(Vec3 center, double xSize, double ySize, double zSize)
	{
		return new AABB(center.x - xSize / 2.0D, center.y - ySize / 2.0D, center.z - zSize / 2.0D, center.x + xSize / 2.0D, center.y + ySize / 2.0D, center.z + zSize / 2.0D);
	}

	public double getXsize()
	{
		return this.maxX - this.minX;
	}

	public double getYsize()
	{
		return this.maxY - this.minY;
	}

	public double getZsize()
	{
		return this.maxZ - this.minZ;
	}

	public Vec3 getCenter()
	{
		return new Vec3((this.minX + this.maxX) / 2.0D, (this.minY + this.maxY) / 2.0D, (this.minZ + this.maxZ) / 2.0D);
	}

	/** Grows the box on the side each value points to (negative values grow the min side). */
	public AABB expandTowards(double x, double y, double z)
	{
		double x1 = this.minX, y1 = this.minY, z1 = this.minZ, x2 = this.maxX, y2 = this.maxY, z2 = this.maxZ;
		if (x < 0.0D) x1 += x; else x2 += x;
		if (y < 0.0D) y1 += y; else y2 += y;
		if (z < 0.0D) z1 += z; else z2 += z;
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public AABB expandTowards(Vec3 vec)
	{
		return this.expandTowards(vec.x, vec.y, vec.z);
	}

	public AABB inflate(double x, double y, double z)
	{
		return new AABB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public AABB inflate(double amount)
	{
		return this.inflate(amount, amount, amount);
	}

	public AABB deflate(double amount)
	{
		return this.inflate(-amount);
	}

	public AABB move(double x, double y, double z)
	{
		return new AABB(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public AABB move(Vec3 vec)
	{
		return this.move(vec.x, vec.y, vec.z);
	}

	public AABB move(BlockPos pos)
	{
		return this.move(pos.getX(), pos.getY(), pos.getZ());
	}

	/** True when the boxes overlap with positive volume (touching faces do not count). */
	public boolean intersects(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return this.minX < x2 && this.maxX > x1 && this.minY < y2 && this.maxY > y1 && this.minZ < z2 && this.maxZ > z1;
	}

	public boolean intersects(AABB other)
	{
		return this.intersects(other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ);
	}

	/** Inside or on the min faces, outside on the max faces. */
	public boolean contains(double x, double y, double z)
	{
		return x >= this.minX && x < this.maxX && y >= this.minY && y < this.maxY && z >= this.minZ && z < this.maxZ;
	}

	public boolean contains(Vec3 vec)
	{
		return this.contains(vec.x, vec.y, vec.z);
	}

	/**
	 * Where the segment from-to first meets the box. A start inside the box is its own hit.
	 */
	public Optional<Vec3> clip(Vec3 from, Vec3 to)
	{
		if (this.contains(from)) return Optional.of(from);
		Hit hit = this.entry(from, to);
		return hit == null ? Optional.empty() : Optional.of(hit.location);
	}

	/**
	 * The nearest entry of the segment from-to into any of the boxes, each moved by pos; null when
	 * none is met.
	 */
	public static BlockHitResult clip(Iterable<AABB> boxes, Vec3 from, Vec3 to, BlockPos pos)
	{
		Hit best = null;
		for (AABB box : boxes)
		{
			Hit hit = box.move(pos).entry(from, to);
			if (hit != null && (best == null || hit.t < best.t)) best = hit;
		}
		return best == null ? null : new BlockHitResult(best.location, best.face, pos, false);
	}

	private record Hit(double t, Vec3 location, Direction face)
	{
	}

	/** Slab test: the parameter t in [0, 1] where the segment enters the box, and the face entered. */
	private Hit entry(Vec3 from, Vec3 to)
	{
		double dx = to.x - from.x;
		double dy = to.y - from.y;
		double dz = to.z - from.z;
		double tMin = 0.0D;
		double tMax = 1.0D;
		Direction face = null;

		double[] starts = { from.x, from.y, from.z };
		double[] deltas = { dx, dy, dz };
		double[] mins = { this.minX, this.minY, this.minZ };
		double[] maxs = { this.maxX, this.maxY, this.maxZ };
		Direction[] minFaces = { Direction.WEST, Direction.DOWN, Direction.NORTH };
		Direction[] maxFaces = { Direction.EAST, Direction.UP, Direction.SOUTH };

		for (int axis = 0; axis < 3; axis++)
		{
			double start = starts[axis];
			double delta = deltas[axis];
			if (Math.abs(delta) < EPSILON)
			{
				// Parallel to this slab: the segment must already lie within it.
				if (start < mins[axis] || start > maxs[axis]) return null;
				continue;
			}

			double t1 = (mins[axis] - start) / delta;
			double t2 = (maxs[axis] - start) / delta;
			Direction near = delta > 0.0D ? minFaces[axis] : maxFaces[axis];
			if (t1 > t2)
			{
				double swap = t1;
				t1 = t2;
				t2 = swap;
			}

			if (t1 > tMin || face == null && t1 >= tMin)
			{
				tMin = Math.max(tMin, t1);
				face = near;
			}
			tMax = Math.min(tMax, t2);
			if (tMin > tMax) return null;
		}

		if (face == null) return null;
		Vec3 location = new Vec3(from.x + dx * tMin, from.y + dy * tMin, from.z + dz * tMin);
		return new Hit(tMin, location, face);
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof AABB box)) return false;
		return Double.compare(box.minX, this.minX) == 0 && Double.compare(box.minY, this.minY) == 0 && Double.compare(box.minZ, this.minZ) == 0
			&& Double.compare(box.maxX, this.maxX) == 0 && Double.compare(box.maxY, this.maxY) == 0 && Double.compare(box.maxZ, this.maxZ) == 0;
	}

	@Override
	public int hashCode()
	{
		int hash = Double.hashCode(this.minX);
		hash = 31 * hash + Double.hashCode(this.minY);
		hash = 31 * hash + Double.hashCode(this.minZ);
		hash = 31 * hash + Double.hashCode(this.maxX);
		hash = 31 * hash + Double.hashCode(this.maxY);
		return 31 * hash + Double.hashCode(this.maxZ);
	}

	@Override
	public String toString()
	{
		return "AABB[" + this.minX + ", " + this.minY + ", " + this.minZ + "] -> [" + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
	}
}
