// Stand-in for Minecraft's ItemRenderer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelShaper;

public class ItemRenderer
{
	private final ItemModelShaper itemModelShaper;

	public ItemRenderer(ItemModelShaper itemModelShaper)
	{
		this.itemModelShaper = itemModelShaper;
	}

	public ItemModelShaper getItemModelShaper()
	{
		return this.itemModelShaper;
	}
}
