// Stand-in for Minecraft's BlockItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		this.block = block;
		Item.BY_BLOCK.putIfAbsent(block, this);
	}

	public Block getBlock()
	{
		return this.block;
	}
}
