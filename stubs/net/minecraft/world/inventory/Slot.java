// Stand-in for Minecraft's Slot (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot
{
	private final Container container;
	private final int slot;

	/**
	 * The x and y screen coordinates are dropped; Minecraft's slot keeps them as public fields.
	 */
	public Slot(Container container, int slot, int x, int y)
	{
		this.container = container;
		this.slot = slot;
	}

	public ItemStack getItem()
	{
		return this.container.getItem(this.slot);
	}

	public void set(ItemStack stack)
	{
		this.container.setItem(this.slot, stack);
		this.setChanged();
	}

	public void setChanged()
	{
		this.container.setChanged();
	}

	public boolean mayPlace(ItemStack stack)
	{
		return true;
	}

	public boolean mayPickup(Player player)
	{
		return true;
	}

	public void onTake(Player player, ItemStack stack)
	{
		this.setChanged();
	}

	public ItemStack remove(int amount)
	{
		return this.container.removeItem(this.slot, amount);
	}

	public int getMaxStackSize()
	{
		return this.container.getMaxStackSize();
	}
}
