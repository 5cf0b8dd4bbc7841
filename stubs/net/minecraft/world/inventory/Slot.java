// Stand-in for Minecraft's Slot (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot
{
	private final int slot;
	public final Container container;
	/** Index of this slot in its menu's slot list, set by AbstractContainerMenu.addSlot. */
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y)
	{
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public int getContainerSlot()
	{
		return this.slot;
	}

	public ItemStack getItem()
	{
		return this.container.getItem(this.slot);
	}

	public boolean hasItem()
	{
		return !this.getItem().isEmpty();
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

	public int getMaxStackSize(ItemStack stack)
	{
		return Math.min(this.getMaxStackSize(), stack.getMaxStackSize());
	}

	/**
	 * A player's take: nothing when the slot may not be picked up, otherwise the removed stack,
	 * reported through onTake.
	 */
	public ItemStack safeTake(int amount, Player player)
	{
		if (!this.mayPickup(player))
			return ItemStack.EMPTY;

		ItemStack taken = this.remove(amount);

		if (!taken.isEmpty())
			this.onTake(player, taken);

		return taken;
	}
}
