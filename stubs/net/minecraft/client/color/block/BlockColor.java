// Stand-in for Minecraft's BlockColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.color.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockColor
{
	int getColor(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex);
}
