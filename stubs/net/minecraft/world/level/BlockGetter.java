// Stand-in for Minecraft's BlockGetter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Something that has a block state at each position.
 */
public interface BlockGetter
{
	BlockState getBlockState(BlockPos pos);

	/**
	 * Casts the ray of the context through the blocks it crosses, in order, and answers the first
	 * hit on a block's shape; a miss ends at the ray's end.
	 */
	default BlockHitResult clip(ClipContext context)
	{
		Vec3 from = context.getFrom();
		Vec3 to = context.getTo();
		double dx = to.x - from.x;
		double dy = to.y - from.y;
		double dz = to.z - from.z;

		if (dx != 0.0D || dy != 0.0D || dz != 0.0D)
		{
			int x = Mth.floor(from.x), y = Mth.floor(from.y), z = Mth.floor(from.z);
			int endX = Mth.floor(to.x), endY = Mth.floor(to.y), endZ = Mth.floor(to.z);
			int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
			// Ray parameter (0 at from, 1 at to) of the next cell boundary on each axis, and the
			// parameter span of one cell.
			double tMaxX = boundary(from.x, x, dx), tMaxY = boundary(from.y, y, dy), tMaxZ = boundary(from.z, z, dz);
			double tDeltaX = dx == 0.0D ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dx);
			double tDeltaY = dy == 0.0D ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dy);
			double tDeltaZ = dz == 0.0D ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dz);

			while (true)
			{
				BlockPos pos = new BlockPos(x, y, z);
				VoxelShape shape = context.getBlockShape(this.getBlockState(pos), this, pos);
				BlockHitResult hit = shape.clip(from, to, pos);
				if (hit != null) return hit;
				if (x == endX && y == endY && z == endZ) break;

				if (tMaxX <= tMaxY && tMaxX <= tMaxZ)
				{
					if (tMaxX > 1.0D) break;
					x += stepX;
					tMaxX += tDeltaX;
				}
				else if (tMaxY <= tMaxZ)
				{
					if (tMaxY > 1.0D) break;
					y += stepY;
					tMaxY += tDeltaY;
				}
				else
				{
					if (tMaxZ > 1.0D) break;
					z += stepZ;
					tMaxZ += tDeltaZ;
				}
			}
		}

		return BlockHitResult.miss(to, facingAgainst(dx, dy, dz), new BlockPos(Mth.floor(to.x), Mth.floor(to.y), Mth.floor(to.z)));
	}

	private static double boundary(double start, int cell, double delta)
	{
		if (delta > 0.0D) return (cell + 1 - start) / delta;
		if (delta < 0.0D) return (start - cell) / -delta;
		return Double.POSITIVE_INFINITY;
	}

	private static Direction facingAgainst(double dx, double dy, double dz)
	{
		double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
		if (ax >= ay && ax >= az) return dx > 0.0D ? Direction.WEST : Direction.EAST;
		if (ay >= az) return dy > 0.0D ? Direction.DOWN : Direction.UP;
		return dz > 0.0D ? Direction.NORTH : Direction.SOUTH;
	}
}
