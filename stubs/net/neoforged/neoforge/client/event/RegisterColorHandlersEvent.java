// Stand-in for NeoForge's RegisterColorHandlersEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event
{
	public static class Block extends RegisterColorHandlersEvent
	{
		private final BlockColors blockColors;

		public Block(BlockColors blockColors)
		{
			this.blockColors = blockColors;
		}

		public void register(BlockColor blockColor, net.minecraft.world.level.block.Block... blocks)
		{
			this.blockColors.register(blockColor, blocks);
		}
	}

	public static class Item extends RegisterColorHandlersEvent
	{
		private final ItemColors itemColors;

		/**
		 * The block colors are ignored in this stub, unlike NeoForge, whose Item event keeps them
		 * and gives them back through getBlockColors.
		 */
		public Item(ItemColors itemColors, BlockColors blockColors)
		{
			this.itemColors = itemColors;
		}

		public void register(ItemColor itemColor, ItemLike... items)
		{
			this.itemColors.register(itemColor, items);
		}
	}
}
