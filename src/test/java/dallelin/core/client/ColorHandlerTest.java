/*
 * Checks that items passed to ColorHandler.colorize reach the block and item registrars, and that
 * the shared colour handlers take tints from IColored items. A BlockItem contributes its block to
 * block registration. Items that are not IColored, and blocks, fall back to white.
 */
package dallelin.core.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import dallelin.core.common.IColored;

class ColorHandlerTest
{
	static class Tinted extends Item implements IColored
	{
		Tinted()
		{
			super(new Item.Properties());
		}

		@Override
		public int getColorFor(IColored.Data data, int index)
		{
			return index;
		}
	}

	/**
	 * Relies on IColored's default getColorFor. Its oak log block is the one
	 * internal_registerBlocks is expected to report.
	 */
	static class TintedBlockItem extends BlockItem implements IColored
	{
		TintedBlockItem()
		{
			super(Blocks.OAK_LOG, new Item.Properties());
		}
	}

	@Test
	void queuesAndTints()
	{
		Tinted item = new Tinted();
		TintedBlockItem blockItem = new TintedBlockItem();
		ColorHandler.colorize(item);
		ColorHandler.colorize(blockItem);
		List<Block> blocks = new ArrayList<>();
		List<Item> items = new ArrayList<>();
		ColorHandler.internal_registerBlocks(blocks::add);
		ColorHandler.internal_registerItems(items::add);
		// Two items were colorized and the registrar is called twice, yet the list ends with only
		// two entries.
		ColorHandler.internal_registerItems(items::add);
		assertEquals(List.of(Blocks.OAK_LOG), blocks);
		assertEquals(2, items.size());
		assertEquals(3, ColorHandler.ItemColor.INSTANCE.getColor(new ItemStack(item), 3));
		// A stack of an item that is not IColored gets white, 0xFFFFFF. The block handler also
		// returns white when given null state, level and position.
		assertEquals(0xFFFFFF, ColorHandler.ItemColor.INSTANCE.getColor(new ItemStack(Items.STONE), 3));
		assertEquals(0xFFFFFF, ColorHandler.BlockColor.INSTANCE.getColor(null, null, null, 0));
	}
}
