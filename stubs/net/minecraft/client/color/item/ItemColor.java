// Stand-in for Minecraft's ItemColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

public interface ItemColor
{
	int getColor(ItemStack stack, int tintIndex);
}
