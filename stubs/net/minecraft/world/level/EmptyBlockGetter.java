// Stand-in for Minecraft's EmptyBlockGetter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public enum EmptyBlockGetter implements BlockGetter
{
	INSTANCE;

	@Override
	public BlockState getBlockState(BlockPos pos)
	{
		return Blocks.AIR.defaultBlockState();
	}
}
