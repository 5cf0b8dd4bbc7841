/*
 * Replaces the menu's shift-click transfer with a two-pass version that subclasses tune through
 * two hooks. The first pass tops up matching stacks in the range, and the second puts what remains
 * into a single empty slot. allowOverflow decides whether a partial move counts as success.
 */
package dallelin.core.common.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainer extends AbstractContainerMenu
{
	protected AbstractContainer(MenuType<?> type, int id)
	{
		super(type, id);
	}

	protected boolean allowOverflow() { return false; }

	/**
	 * Filters empty slots in the second pass only; merging into matching stacks ignores it.
	 */
	protected boolean canOverflowInto(ItemStack stack, Slot slot) { return true; }

	@Override
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean fromLast)
	{
		boolean handled = false;
		int index = startIndex;

		if(fromLast)
			index = endIndex - 1;

		if(stack.isStackable())
		{
			while(!stack.isEmpty() && (fromLast ? index >= startIndex : index < endIndex))
			{
				Slot slot = this.slots.get(index);
				ItemStack itemInSlot = slot.getItem();

				if(!itemInSlot.isEmpty() && ItemStack.isSameItemSameComponents(stack, itemInSlot))
				{
					int combinedSize = itemInSlot.getCount() + stack.getCount();
					// The tighter of the slot and item limits applies. For example, with a limit
					// of 64, a slot holding 60 and a stack of 10 gives 70, so 4 move and 6 stay.
					int maxStackSize = Math.min(slot.getMaxStackSize(), stack.getMaxStackSize());

					if(combinedSize <= maxStackSize)
					{
						stack.setCount(0);
						itemInSlot.setCount(combinedSize);
						slot.setChanged();
						handled = true;
					}
					else if(itemInSlot.getCount() < maxStackSize)
					{
						stack.shrink(maxStackSize - itemInSlot.getCount());
						itemInSlot.setCount(maxStackSize);
						slot.setChanged();
						handled = true;
					}
				}

				if(fromLast)
					index--;
				else
					index++;
			}
		}

		if(!stack.isEmpty())
		{
			// Once a merge has happened, empty slots are tried only when overflow is allowed;
			// otherwise a partly merged stack reports false.
			if(handled && !allowOverflow()) return false;
			index = fromLast ? endIndex - 1 : startIndex;

			while(fromLast ? index >= startIndex : index < endIndex)
			{
				Slot slot = this.slots.get(index);
				ItemStack itemInSlot = slot.getItem();

				if(itemInSlot.isEmpty() && slot.mayPlace(stack) && canOverflowInto(stack, slot))
				{
					if(stack.getCount() > slot.getMaxStackSize())
						slot.set(stack.split(slot.getMaxStackSize()));
					else
						slot.set(stack.split(stack.getCount()));

					slot.setChanged();
					handled = true;
					break;
				}

				if(fromLast)
					index--;
				else
					index++;
			}
		}

		// Reached with leftovers after filling an empty slot. For example, 40 items into a slot
		// with a limit of 16 leaves 24 and returns false.
		if(!stack.isEmpty() && handled && !allowOverflow()) return false;

		return handled;
	}
}
