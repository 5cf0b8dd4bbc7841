// Stand-in for Minecraft's Inventory (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container
{
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;

	public Inventory(Player player)
	{
		this.player = player;
	}

	public ItemStack getSelected()
	{
		return this.items.get(this.selected);
	}

	/**
	 * Merges into matching slots in index order, then fills empty ones; Minecraft tries the
	 * selected slot and the offhand first.
	 */
	public boolean add(ItemStack stack)
	{
		for (ItemStack inSlot : this.items)
		{
			if (ItemStack.isSameItemSameComponents(inSlot, stack))
			{
				int moved = Math.min(stack.getCount(), inSlot.getMaxStackSize() - inSlot.getCount());
				inSlot.grow(moved);
				stack.shrink(moved);
			}
		}

		for (int i = 0; i < this.items.size() && !stack.isEmpty(); ++i)
			if (this.items.get(i).isEmpty()) this.items.set(i, stack.split(stack.getMaxStackSize()));

		return stack.isEmpty();
	}

	@Override
	public int getContainerSize()
	{
		return this.items.size();
	}

	@Override
	public boolean isEmpty()
	{
		return this.items.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot)
	{
		return this.items.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount)
	{
		return this.items.get(slot).split(amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot)
	{
		return this.items.set(slot, ItemStack.EMPTY);
	}

	@Override
	public void setItem(int slot, ItemStack stack)
	{
		this.items.set(slot, stack);
	}

	@Override
	public void setChanged()
	{
	}

	@Override
	public boolean stillValid(Player player)
	{
		return !this.player.isRemoved();
	}

	@Override
	public void clearContent()
	{
		this.items.clear();
		this.offhand.clear();
	}
}
