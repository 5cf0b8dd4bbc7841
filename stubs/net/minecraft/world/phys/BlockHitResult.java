// Stand-in for Minecraft's BlockHitResult (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult
{
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean inside;
	private boolean miss;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside)
	{
		super(location);
		this.direction = direction;
		this.blockPos = blockPos;
		this.inside = inside;
	}

	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos)
	{
		BlockHitResult result = new BlockHitResult(location, direction, blockPos, false);
		result.miss = true;
		return result;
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
}
