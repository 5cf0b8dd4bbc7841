// Stand-in for Minecraft's BlockEntity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.IBlockEntityExtension;

public abstract class BlockEntity implements IBlockEntityExtension
{
	protected final BlockPos worldPosition;
	private final BlockState blockState;
	protected Level level;
	protected boolean remove;
	// Host-only: how often setChanged was called.
	public int changedCount;

	public BlockEntity(BlockPos pos, BlockState blockState)
	{
		this.worldPosition = pos;
		this.blockState = blockState;
	}

	public BlockPos getBlockPos()
	{
		return this.worldPosition;
	}

	public BlockState getBlockState()
	{
		return this.blockState;
	}

	public Level getLevel()
	{
		return this.level;
	}

	public void setLevel(Level level)
	{
		this.level = level;
	}

	/**
	 * This only counts calls, while vanilla marks the chunk for saving and updates comparators.
	 */
	public void setChanged()
	{
		this.changedCount++;
	}

	public boolean isRemoved()
	{
		return this.remove;
	}

	public void setRemoved()
	{
		this.remove = true;
	}
}
