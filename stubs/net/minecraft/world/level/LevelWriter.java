// Stand-in for Minecraft's LevelWriter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter
{
	/** Sets the state at pos; flags are Block.UPDATE_* bits. True when the state changed. */
	boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft);

	default boolean setBlock(BlockPos pos, BlockState state, int flags)
	{
		return this.setBlock(pos, state, flags, 512);
	}

	/** Adds a new entity; true when it was added. */
	default boolean addFreshEntity(Entity entity)
	{
		return false;
	}
}
