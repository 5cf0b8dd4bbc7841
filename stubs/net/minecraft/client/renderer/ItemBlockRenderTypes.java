// Stand-in for Minecraft's ItemBlockRenderTypes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes
{
	private static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

	// Host side: the block's chunk layer (solid when not set).
	public static void setRenderLayer(Block block, RenderType type)
	{
		TYPE_BY_BLOCK.put(block, type);
	}

	public static RenderType getChunkRenderType(BlockState state)
	{
		return TYPE_BY_BLOCK.getOrDefault(state.getBlock(), RenderType.solid());
	}

	public static RenderType getRenderType(ItemStack stack, boolean fabulous)
	{
		if (stack.getItem() instanceof BlockItem blockItem && getChunkRenderType(blockItem.getBlock().defaultBlockState()) != RenderType.translucent()) return Sheets.cutoutBlockSheet();
		return fabulous ? Sheets.translucentItemSheet() : Sheets.translucentCullBlockSheet();
	}
}
