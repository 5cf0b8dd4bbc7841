// Stand-in for Minecraft's BlockHitResult (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult
{
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;
	private final boolean inside;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside)
	{
		this(false, location, direction, blockPos, inside);
	}

	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos, boolean inside)
	{
		super(location);
		this.miss = miss;
		this.direction = direction;
		this.blockPos = blockPos;
		this.inside = inside;
	}

	/** A ray that hit nothing; location is where it ended. */
	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos)
	{
		return new BlockHitResult(true, location, direction, blockPos, false);
	}

	public BlockPos getBlockPos()
	{
		return this.blockPos;
	}

	public Direction getDirection()
	{
		return this.direction;
	}

	public boolean isInside()
	{
		return this.inside;
	}

	@Override
	public HitResult.Type getType()
	{
		return this.miss ? HitResult.Type.MISS : HitResult.Type.BLOCK;
	}

	@Override
	public String toString()
	{
		return "BlockHitResult{" + this.getType() + ", " + this.blockPos + ", " + this.direction + ", " + this.location + "}";
	}
}
