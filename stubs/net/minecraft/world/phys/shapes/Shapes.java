// Stand-in for Minecraft's Shapes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes
{
	private static final VoxelShape EMPTY = of(List.of());
	private static final VoxelShape BLOCK = of(List.of(new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)));

	private Shapes()
	{
	}

	public static VoxelShape empty()
	{
		return EMPTY;
	}

	public static VoxelShape block()
	{
		return BLOCK;
	}

	/** A box in block units (a full block spans 0 to 1). */
	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return create(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
	}

	public static VoxelShape create(AABB box)
	{
		return of(List.of(box));
	}

	/** The union of the shapes (their boxes together). */
	public static VoxelShape or(VoxelShape first, VoxelShape... others)
	{
		List<AABB> boxes = new ArrayList<>(first.toAabbs());
		for (VoxelShape other : others) boxes.addAll(other.toAabbs());
		return of(boxes);
	}

	static VoxelShape of(List<AABB> boxes)
	{
		return new BoxListShape(boxes);
	}

	private static final class BoxListShape extends VoxelShape
	{
		BoxListShape(List<AABB> boxes)
		{
			super(boxes);
		}
	}

	@FunctionalInterface
	public interface DoubleLineConsumer
	{
		void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
	}
}
