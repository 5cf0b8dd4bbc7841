// Stand-in for Minecraft's Shapes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes
{
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = box(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	public static VoxelShape empty()
	{
		return EMPTY;
	}

	public static VoxelShape block()
	{
		return BLOCK;
	}

	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
	}

	/**
	 * Only concatenates box lists; Minecraft merges shapes into one voxel grid, so overlapping
	 * boxes stay separate here.
	 */
	public static VoxelShape or(VoxelShape first, VoxelShape... others)
	{
		List<AABB> boxes = new ArrayList<>(first.toAabbs());
		for (VoxelShape other : others) boxes.addAll(other.toAabbs());
		return new VoxelShape(boxes);
	}

	public interface DoubleLineConsumer
	{
		void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
	}
}
