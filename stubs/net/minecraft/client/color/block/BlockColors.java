// Stand-in for Minecraft's BlockColors (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * The tint handler of each block; -1 (no tint) for blocks without one.
 */
public class BlockColors
{
	private final Map<Block, BlockColor> colors = new HashMap<>();

	public void register(BlockColor color, Block... blocks)
	{
		for (Block block : blocks)
			this.colors.put(block, color);
	}

	@Nullable
	public BlockColor getColor(Block block)
	{
		return this.colors.get(block);
	}

	public int getColor(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex)
	{
		BlockColor color = this.colors.get(state.getBlock());
		return color == null ? -1 : color.getColor(state, level, pos, tintIndex);
	}
}
