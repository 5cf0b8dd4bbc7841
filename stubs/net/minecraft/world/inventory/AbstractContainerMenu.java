// Stand-in for Minecraft's AbstractContainerMenu (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu
{
	public final NonNullList<Slot> slots = NonNullList.create();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId)
	{
	}

	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean fromLast)
	{
		// Moves nothing, unlike Minecraft.
		return false;
	}
}
