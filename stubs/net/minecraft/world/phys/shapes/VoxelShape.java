// Stand-in for Minecraft's VoxelShape (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A shape made of boxes in block-local coordinates (a full block spans 0 to 1). Boxes may overlap;
 * they are not merged.
 */
public abstract class VoxelShape
{
	private final List<AABB> boxes;

	protected VoxelShape(List<AABB> boxes)
	{
		List<AABB> kept = new ArrayList<>();
		for (AABB box : boxes)
		{
			// Boxes without volume add nothing to a shape.
			if (box.getXsize() > 0.0D && box.getYsize() > 0.0D && box.getZsize() > 0.0D) kept.add(box);
		}
		this.boxes = List.copyOf(kept);
	}

	public boolean isEmpty()
	{
		return this.boxes.isEmpty();
	}

	/** The smallest box around every part; an empty shape has none. */
	public AABB bounds()
	{
		if (this.isEmpty()) throw new IllegalStateException("No bounds for empty shape");
		double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY, minZ = Double.POSITIVE_INFINITY;
		double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY, maxZ = Double.NEGATIVE_INFINITY;
		for (AABB box : this.boxes)
		{
			minX = Math.min(minX, box.minX);
			minY = Math.min(minY, box.minY);
			minZ = Math.min(minZ, box.minZ);
			maxX = Math.max(maxX, box.maxX);
			maxY = Math.max(maxY, box.maxY);
			maxZ = Math.max(maxZ, box.maxZ);
		}
		return new AABB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public List<AABB> toAabbs()
	{
		return this.boxes;
	}

	public VoxelShape move(double x, double y, double z)
	{
		List<AABB> moved = new ArrayList<>();
		for (AABB box : this.boxes) moved.add(box.move(x, y, z));
		return Shapes.of(moved);
	}

	/**
	 * The first point where the segment from-to (world coordinates) meets this shape placed at
	 * pos, or null. A start inside the shape is a hit marked inside.
	 */
	public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos)
	{
		if (this.isEmpty()) return null;
		Vec3 delta = to.subtract(from);
		if (delta.lengthSqr() < 1.0E-7D) return null;

		for (AABB box : this.boxes)
		{
			if (box.move(pos).contains(from)) return new BlockHitResult(from, facingAgainst(delta), pos, true);
		}
		return AABB.clip(this.boxes, from, to, pos);
	}

	/** The face a ray moving along delta looks at: the opposite of its main direction. */
	private static Direction facingAgainst(Vec3 delta)
	{
		double ax = Math.abs(delta.x), ay = Math.abs(delta.y), az = Math.abs(delta.z);
		if (ax >= ay && ax >= az) return delta.x > 0.0D ? Direction.WEST : Direction.EAST;
		if (ay >= az) return delta.y > 0.0D ? Direction.DOWN : Direction.UP;
		return delta.z > 0.0D ? Direction.NORTH : Direction.SOUTH;
	}

	/** Gives each box as min and max corners. */
	public void forAllBoxes(Shapes.DoubleLineConsumer action)
	{
		for (AABB box : this.boxes) action.consume(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
	}

	/** Gives the twelve edges of each box as start and end points. */
	public void forAllEdges(Shapes.DoubleLineConsumer action)
	{
		for (AABB b : this.boxes)
		{
			// Four edges along x, four along y, four along z.
			action.consume(b.minX, b.minY, b.minZ, b.maxX, b.minY, b.minZ);
			action.consume(b.minX, b.maxY, b.minZ, b.maxX, b.maxY, b.minZ);
			action.consume(b.minX, b.minY, b.maxZ, b.maxX, b.minY, b.maxZ);
			action.consume(b.minX, b.maxY, b.maxZ, b.maxX, b.maxY, b.maxZ);
			action.consume(b.minX, b.minY, b.minZ, b.minX, b.maxY, b.minZ);
			action.consume(b.maxX, b.minY, b.minZ, b.maxX, b.maxY, b.minZ);
			action.consume(b.minX, b.minY, b.maxZ, b.minX, b.maxY, b.maxZ);
			action.consume(b.maxX, b.minY, b.maxZ, b.maxX, b.maxY, b.maxZ);
			action.consume(b.minX, b.minY, b.minZ, b.minX, b.minY, b.maxZ);
			action.consume(b.maxX, b.minY, b.minZ, b.maxX, b.minY, b.maxZ);
			action.consume(b.minX, b.maxY, b.minZ, b.minX, b.maxY, b.maxZ);
			action.consume(b.maxX, b.maxY, b.minZ, b.maxX, b.maxY, b.maxZ);
		}
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || other instanceof VoxelShape shape && shape.boxes.equals(this.boxes);
	}

	@Override
	public int hashCode()
	{
		return this.boxes.hashCode();
	}

	@Override
	public String toString()
	{
		return "VoxelShape" + this.boxes;
	}
}
