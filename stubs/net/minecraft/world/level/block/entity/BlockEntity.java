// Stand-in for Minecraft's BlockEntity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.IBlockEntityExtension;

/**
 * Extra data at a block position. It joins a level through Level.setBlockEntity.
 */
public abstract class BlockEntity implements IBlockEntityExtension
{
	protected final BlockPos worldPosition;
	private BlockState blockState;
	protected Level level;
	protected boolean remove;
	/** Host-only: how often setChanged was called. */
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

	/** The state of the block this belongs to; the level keeps it up to date. */
	public BlockState getBlockState()
	{
		return this.blockState;
	}

	public void setBlockState(BlockState blockState)
	{
		this.blockState = blockState;
	}

	public Level getLevel()
	{
		return this.level;
	}

	public void setLevel(Level level)
	{
		this.level = level;
	}

	public boolean hasLevel()
	{
		return this.level != null;
	}

	/** Marks the data as changed so it is saved. */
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

	public void clearRemoved()
	{
		this.remove = false;
	}
}
