// Stand-in for Minecraft's Inventory (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * A player's items: 36 main slots (0-8 the hotbar), 4 armour slots (container slots 36-39) and
 * the offhand (container slot 40). selected is the hotbar slot in the main hand.
 */
public class Inventory implements Container
{
	public static final int INVENTORY_SIZE = 36;
	public static final int SELECTION_SIZE = 9;
	public static final int SLOT_OFFHAND = 40;

	public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;
	private int timesChanged;

	public Inventory(Player player)
	{
		this.player = player;
	}

	/** The stack in the selected hotbar slot. */
	public ItemStack getSelected()
	{
		return isHotbarSlot(this.selected) ? this.items.get(this.selected) : ItemStack.EMPTY;
	}

	public static int getSelectionSize()
	{
		return SELECTION_SIZE;
	}

	public static boolean isHotbarSlot(int slot)
	{
		return slot >= 0 && slot < SELECTION_SIZE;
	}

	/** The first empty main slot, or -1. */
	public int getFreeSlot()
	{
		for (int i = 0; i < this.items.size(); ++i)
			if (this.items.get(i).isEmpty()) return i;

		return -1;
	}

	/** The first slot (selected, offhand, then the main slots) holding the same item with room left, or -1. */
	public int getSlotWithRemainingSpace(ItemStack stack)
	{
		if (this.hasRemainingSpaceForItem(this.getItem(this.selected), stack)) return this.selected;
		if (this.hasRemainingSpaceForItem(this.getItem(SLOT_OFFHAND), stack)) return SLOT_OFFHAND;

		for (int i = 0; i < this.items.size(); ++i)
			if (this.hasRemainingSpaceForItem(this.items.get(i), stack)) return i;

		return -1;
	}

	private boolean hasRemainingSpaceForItem(ItemStack inSlot, ItemStack stack)
	{
		return !inSlot.isEmpty() && ItemStack.isSameItemSameComponents(inSlot, stack) && inSlot.isStackable() && inSlot.getCount() < this.getMaxStackSize(inSlot);
	}

	private int getMaxStackSize(ItemStack stack)
	{
		return Math.min(stack.getMaxStackSize(), this.getMaxStackSize());
	}

	/**
	 * Puts the stack into the inventory: first onto stacks of the same item, then into empty main
	 * slots. The stack keeps what did not fit. Returns whether all of it fit (a creative player
	 * takes everything).
	 */
	public boolean add(ItemStack stack)
	{
		if (stack.isEmpty()) return false;

		while (!stack.isEmpty())
		{
			int slot = this.getSlotWithRemainingSpace(stack);
			if (slot == -1) slot = this.getFreeSlot();
			if (slot == -1) break;

			ItemStack inSlot = this.getItem(slot);
			if (inSlot.isEmpty())
			{
				this.setItem(slot, stack.split(Math.min(stack.getCount(), this.getMaxStackSize(stack))));
			}
			else
			{
				int moved = Math.min(stack.getCount(), this.getMaxStackSize(inSlot) - inSlot.getCount());
				inSlot.grow(moved);
				stack.shrink(moved);
				this.setChanged();
			}
		}

		if (!stack.isEmpty() && this.player.getAbilities().instabuild)
		{
			stack.setCount(0);
			return true;
		}
		return stack.isEmpty();
	}

	// ---- Container ----

	@Override
	public int getContainerSize()
	{
		return this.items.size() + this.armor.size() + this.offhand.size();
	}

	@Override
	public boolean isEmpty()
	{
		for (int i = 0; i < this.getContainerSize(); ++i)
			if (!this.getItem(i).isEmpty()) return false;

		return true;
	}

	/** The list holding container slot index, and the index within it; null when out of range. */
	private NonNullList<ItemStack> compartment(int slot)
	{
		if (slot < 0) return null;
		if (slot < this.items.size()) return this.items;
		if (slot < this.items.size() + this.armor.size()) return this.armor;
		if (slot < this.getContainerSize()) return this.offhand;
		return null;
	}

	private int indexIn(int slot)
	{
		if (slot < this.items.size()) return slot;
		if (slot < this.items.size() + this.armor.size()) return slot - this.items.size();
		return slot - this.items.size() - this.armor.size();
	}

	@Override
	public ItemStack getItem(int slot)
	{
		NonNullList<ItemStack> list = this.compartment(slot);
		return list == null ? ItemStack.EMPTY : list.get(this.indexIn(slot));
	}

	@Override
	public ItemStack removeItem(int slot, int amount)
	{
		ItemStack inSlot = this.getItem(slot);
		if (inSlot.isEmpty() || amount <= 0) return ItemStack.EMPTY;

		ItemStack taken = inSlot.split(amount);
		if (inSlot.isEmpty()) this.compartment(slot).set(this.indexIn(slot), ItemStack.EMPTY);
		this.setChanged();
		return taken;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot)
	{
		NonNullList<ItemStack> list = this.compartment(slot);
		if (list == null) return ItemStack.EMPTY;

		ItemStack inSlot = list.get(this.indexIn(slot));
		list.set(this.indexIn(slot), ItemStack.EMPTY);
		return inSlot;
	}

	@Override
	public void setItem(int slot, ItemStack stack)
	{
		NonNullList<ItemStack> list = this.compartment(slot);
		if (list == null) return;

		list.set(this.indexIn(slot), stack);
		this.setChanged();
	}

	@Override
	public void setChanged()
	{
		this.timesChanged++;
	}

	public int getTimesChanged()
	{
		return this.timesChanged;
	}

	/** The owner is alive and the player is within 8 blocks of it. */
	@Override
	public boolean stillValid(Player player)
	{
		return this.player.isAlive() && player.distanceToSqr(this.player) <= 64.0D;
	}

	@Override
	public void clearContent()
	{
		for (int i = 0; i < this.getContainerSize(); ++i)
			this.compartment(i).set(this.indexIn(i), ItemStack.EMPTY);

		this.setChanged();
	}
}
