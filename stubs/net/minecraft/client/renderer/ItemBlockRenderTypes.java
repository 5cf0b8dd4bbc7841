// Stand-in for Minecraft's ItemBlockRenderTypes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The chunk layer of each block (solid unless set) and the item render type that follows from it.
 */
public class ItemBlockRenderTypes
{
	private static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

	/** Host-only: sets the chunk layer a block is drawn in. */
	public static void setRenderLayer(Block block, RenderType type)
	{
		TYPE_BY_BLOCK.put(block, type);
	}

	public static RenderType getChunkRenderType(BlockState state)
	{
		return TYPE_BY_BLOCK.getOrDefault(state.getBlock(), RenderType.solid());
	}

	/**
	 * Block items: translucent blocks give a translucent sheet (the item one when fabulous), other
	 * blocks the cutout sheet. Other items are drawn translucent.
	 */
	public static RenderType getRenderType(ItemStack stack, boolean fabulous)
	{
		if (stack.getItem() instanceof BlockItem blockItem)
		{
			RenderType chunk = getChunkRenderType(blockItem.getBlock().defaultBlockState());
			if (chunk == RenderType.translucent()) return fabulous ? Sheets.translucentItemSheet() : Sheets.translucentCullBlockSheet();
			return Sheets.cutoutBlockSheet();
		}

		return fabulous ? Sheets.translucentItemSheet() : Sheets.translucentCullBlockSheet();
	}
}
