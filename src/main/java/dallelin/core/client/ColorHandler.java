/*
 * Collects IColored blocks and items that need tinting, and supplies the tint callbacks for them.
 * colorize queues an object; internal_registerBlocks and internal_registerItems then pass each
 * queued entry to a consumer and clear the queue. The BlockColor and ItemColor singletons ask the
 * block or item for its color and fall back to white, 0xFFFFFF.
 */
package dallelin.core.client;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.core.common.IColored;

public class ColorHandler
{
	private static final Set<Block> COLORIZE_BLOCKS = new HashSet<>();
	private static final Set<Item> COLORIZE_ITEMS = new HashSet<>();

	/**
	 * Sets keep each entry once; a block item queues both itself and its block, and an object that
	 * is neither a Block nor an Item is ignored.
	 */
	public static <T extends IColored> void colorize(T colored)
	{
		if (colored instanceof Block block)
			COLORIZE_BLOCKS.add(block);
		else if (colored instanceof BlockItem)
		{
			COLORIZE_BLOCKS.add(((BlockItem)colored).getBlock());
			COLORIZE_ITEMS.add((BlockItem)colored);
		}
		else if (colored instanceof Item)
			COLORIZE_ITEMS.add((Item)colored);
	}

	public static void internal_registerBlocks(Consumer<Block> consumer)
	{
		COLORIZE_BLOCKS.forEach(consumer);
		// Cleared after handing out, so each queued block is passed on once;
		// internal_registerItems does the same for items.
		COLORIZE_BLOCKS.clear();
	}

	public static void internal_registerItems(Consumer<Item> consumer)
	{
		COLORIZE_ITEMS.forEach(consumer);
		COLORIZE_ITEMS.clear();
	}

	public static class BlockColor implements net.minecraft.client.color.block.BlockColor
	{
		public static final BlockColor INSTANCE = new BlockColor();

		@Override
		public int getColor(BlockState state, BlockAndTintGetter world, BlockPos pos, int tintIndex)
		{
			// A null state or a block that is not IColored gives white; otherwise the block gets
			// the state, world and position to pick its color.
			if (state != null && state.getBlock() instanceof IColored)
				return ((IColored) state.getBlock()).getColorFor(new IColored.Data(state, world, pos), tintIndex);

			return 0xFFFFFF;
		}
	}

	public static class ItemColor implements net.minecraft.client.color.item.ItemColor
	{
		public static final ItemColor INSTANCE = new ItemColor();

		@Override
		public int getColor(ItemStack stack, int tintIndex)
		{
			// Empty stacks give white without asking the item.
			if (!stack.isEmpty() && stack.getItem() instanceof IColored)
				return ((IColored) stack.getItem()).getColorFor(new IColored.Data(stack), tintIndex);

			return 0xFFFFFF;
		}
	}
}
