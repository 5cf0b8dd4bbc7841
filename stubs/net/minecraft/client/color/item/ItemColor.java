// Stand-in for Minecraft's ItemColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor
{
	/** The ARGB tint for this tint index of the stack's quads. */
	int getColor(ItemStack stack, int tintIndex);
}
