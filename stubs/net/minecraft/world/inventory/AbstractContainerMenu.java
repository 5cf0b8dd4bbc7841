// Stand-in for Minecraft's AbstractContainerMenu (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu
{
	public final NonNullList<Slot> slots = NonNullList.create();
	public final int containerId;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId)
	{
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType()
	{
		return this.menuType;
	}

	protected Slot addSlot(Slot slot)
	{
		slot.index = this.slots.size();
		this.slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index)
	{
		return this.slots.get(index);
	}

	/** Shift-click on the slot at the index; returns what was moved, EMPTY when nothing was. */
	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** Called when the player closes the menu. */
	public void removed(Player player)
	{
	}

	/**
	 * Merges the stack into the slots from startIndex (inclusive) to endIndex (exclusive): first
	 * into matching stacks, then into the first empty slot that takes it. Returns whether anything
	 * moved.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean fromLast)
	{
		boolean moved = false;

		if (stack.isStackable())
		{
			int index = fromLast ? endIndex - 1 : startIndex;

			while (!stack.isEmpty() && (fromLast ? index >= startIndex : index < endIndex))
			{
				Slot slot = this.slots.get(index);
				ItemStack inSlot = slot.getItem();

				if (!inSlot.isEmpty() && ItemStack.isSameItemSameComponents(stack, inSlot))
				{
					int limit = slot.getMaxStackSize(inSlot);
					int total = inSlot.getCount() + stack.getCount();

					if (total <= limit)
					{
						stack.setCount(0);
						inSlot.setCount(total);
						slot.setChanged();
						moved = true;
					}
					else if (inSlot.getCount() < limit)
					{
						stack.shrink(limit - inSlot.getCount());
						inSlot.setCount(limit);
						slot.setChanged();
						moved = true;
					}
				}

				index += fromLast ? -1 : 1;
			}
		}

		if (!stack.isEmpty())
		{
			int index = fromLast ? endIndex - 1 : startIndex;

			while (fromLast ? index >= startIndex : index < endIndex)
			{
				Slot slot = this.slots.get(index);

				if (slot.getItem().isEmpty() && slot.mayPlace(stack))
				{
					int limit = slot.getMaxStackSize(stack);
					slot.set(stack.split(Math.min(stack.getCount(), limit)));
					slot.setChanged();
					moved = true;
					break;
				}

				index += fromLast ? -1 : 1;
			}
		}

		return moved;
	}
}
