/*
 * Lets blocks and items supply a tint colour per tint index; by default every index gets white,
 * 0xFFFFFF.
 */
package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public interface IColored
{
	/** Last value is the tint index **/
	default int getColorFor(Data data, int index)
	{
		return 0xFFFFFF;
	}
	
	/**
	 * Holds either a block context (state, world, pos, with an empty stack) or an item stack with
	 * the block fields null, so readers must check which is set.
	 */
	public static class Data
	{
		public final BlockState state;
		public final BlockAndTintGetter world;
		public final BlockPos pos;
		public final ItemStack stack;
		
		public Data(BlockState state, BlockAndTintGetter world, BlockPos pos)
		{
			this.state = state;
			this.world = world;
			this.pos = pos;
			this.stack = ItemStack.EMPTY;
		}
		
		public Data(@NotNull ItemStack stack)
		{
			this.state = null;
			this.world = null;
			this.pos = null;
			this.stack = stack;
		}
	}
}
