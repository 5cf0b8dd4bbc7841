// Stand-in for Minecraft's AABB (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB
{
	private static final Direction[][] FACES = { { Direction.WEST, Direction.EAST }, { Direction.DOWN, Direction.UP }, { Direction.NORTH, Direction.SOUTH } };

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

	public AABB expandTowards(double x, double y, double z)
	{
		return new AABB(this.minX + Math.min(x, 0.0D), this.minY + Math.min(y, 0.0D), this.minZ + Math.min(z, 0.0D), this.maxX + Math.max(x, 0.0D), this.maxY + Math.max(y, 0.0D), this.maxZ + Math.max(z, 0.0D));
	}

	public AABB inflate(double amount)
	{
		return this.inflate(amount, amount, amount);
	}

	public AABB inflate(double x, double y, double z)
	{
		return new AABB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public AABB minmax(AABB other)
	{
		return new AABB(Math.min(this.minX, other.minX), Math.min(this.minY, other.minY), Math.min(this.minZ, other.minZ), Math.max(this.maxX, other.maxX), Math.max(this.maxY, other.maxY), Math.max(this.maxZ, other.maxZ));
	}

	public boolean intersects(AABB other)
	{
		return this.minX < other.maxX && this.maxX > other.minX && this.minY < other.maxY && this.maxY > other.minY && this.minZ < other.maxZ && this.maxZ > other.minZ;
	}

	public Optional<Vec3> clip(Vec3 from, Vec3 to)
	{
		return Optional.ofNullable(clip(List.of(this), from, to, BlockPos.ZERO)).map(HitResult::getLocation);
	}

	/**
	 * A ray starting inside a box hits at from with isInside true here, while Minecraft's AABB
	 * clipping needs a positive distance along the ray, so such a box yields no hit.
	 */
	public static BlockHitResult clip(Iterable<AABB> boxes, Vec3 from, Vec3 to, BlockPos pos)
	{
		BlockHitResult best = null;
		for (AABB box : boxes)
		{
			BlockHitResult hit = box.entry(from, to, pos);
			if (hit != null && (best == null || hit.getLocation().distanceToSqr(from) < best.getLocation().distanceToSqr(from))) best = hit;
		}
		return best;
	}

	// Where the ray enters this box moved to pos, null if it misses; a ray starting inside hits at from.
	private BlockHitResult entry(Vec3 from, Vec3 to, BlockPos pos)
	{
		double[] start = { from.x - pos.getX(), from.y - pos.getY(), from.z - pos.getZ() };
		double[] delta = { to.x - from.x, to.y - from.y, to.z - from.z };
		double[] min = { this.minX, this.minY, this.minZ };
		double[] max = { this.maxX, this.maxY, this.maxZ };
		double near = 0.0D, far = 1.0D;
		int main = 0;
		Direction face = null;
		for (int axis = 0; axis < 3; axis++)
		{
			if (Math.abs(delta[axis]) > Math.abs(delta[main])) main = axis;
			if (delta[axis] == 0.0D)
			{
				if (start[axis] < min[axis] || start[axis] > max[axis]) return null;
				continue;
			}
			double t1 = (min[axis] - start[axis]) / delta[axis];
			double t2 = (max[axis] - start[axis]) / delta[axis];
			if (Math.min(t1, t2) > near)
			{
				near = Math.min(t1, t2);
				face = FACES[axis][delta[axis] > 0.0D ? 0 : 1];
			}
			far = Math.min(far, Math.max(t1, t2));
			if (near > far) return null;
		}
		if (face == null) return new BlockHitResult(from, FACES[main][delta[main] > 0.0D ? 0 : 1], pos, true);
		return new BlockHitResult(new Vec3(from.x + delta[0] * near, from.y + delta[1] * near, from.z + delta[2] * near), face, pos, false);
	}

	@Override
	public boolean equals(Object other)
	{
		// Compares with ==, so 0.0 matches -0.0 and NaN never matches, where Minecraft uses
		// Double.compare.
		return other instanceof AABB box && box.minX == this.minX && box.minY == this.minY && box.minZ == this.minZ && box.maxX == this.maxX && box.maxY == this.maxY && box.maxZ == this.maxZ;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ);
	}
}
