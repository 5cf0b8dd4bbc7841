// Stand-in for Minecraft's VoxelShape (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class VoxelShape
{
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes)
	{
		this.boxes = boxes;
	}

	public boolean isEmpty()
	{
		return this.boxes.isEmpty();
	}

	public AABB bounds()
	{
		return this.boxes.stream().reduce(AABB::minmax).orElseThrow();
	}

	public List<AABB> toAabbs()
	{
		return this.boxes;
	}

	public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos)
	{
		return AABB.clip(this.boxes, from, to, pos);
	}

	public void forAllBoxes(Shapes.DoubleLineConsumer action)
	{
		for (AABB box : this.boxes) action.consume(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
	}

	/**
	 * Compares box lists by value, while Minecraft's VoxelShape keeps identity equality.
	 */
	@Override
	public boolean equals(Object other)
	{
		return other instanceof VoxelShape shape && shape.boxes.equals(this.boxes);
	}

	@Override
	public int hashCode()
	{
		return this.boxes.hashCode();
	}
}
