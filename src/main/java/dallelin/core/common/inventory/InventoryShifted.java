/*
 * A view over a parent container that renumbers slots. Every slot-indexed call passes its id
 * through the abstract shiftId before it reaches the parent, while whole-container calls such as
 * validity, open, close and change go straight through. Subclasses supply shiftId,
 * getContainerSize and getName, and both the custom and display names return getName.
 */
package dallelin.core.common.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public abstract class InventoryShifted implements Container, Nameable
{
	protected final Container parent;

	public InventoryShifted(Container parent)
	{
		this.parent = parent;
	}

	/**
	 * Maps a slot id of this view to the parent's slot id. No range check is done here, so the
	 * parent's own handling of bad ids applies.
	 */
	protected abstract int shiftId(int slotId);

	@Override
	public boolean isEmpty()
	{
		// Reports on the whole parent, not just the slots this view maps to.
		return this.parent.isEmpty();
	}

	@Override
	public @NotNull ItemStack getItem(int slotId)
	{
		return this.parent.getItem(shiftId(slotId));
	}

	@Override
	public @NotNull ItemStack removeItem(int slotId, int amount)
	{
		return this.parent.removeItem(shiftId(slotId), amount);
	}

	@Override
	public @NotNull ItemStack removeItemNoUpdate(int slotId)
	{
		return this.parent.removeItemNoUpdate(shiftId(slotId));
	}

	@Override
	public void setItem(int slotId, @NotNull ItemStack stack)
	{
		this.parent.setItem(shiftId(slotId), stack);
	}

	@Override
	public int getMaxStackSize()
	{
		return this.parent.getMaxStackSize();
	}

	@Override
	public void setChanged()
	{
		this.parent.setChanged();
	}

	@Override
	public boolean stillValid(Player player)
	{
		return this.parent.stillValid(player);
	}

	@Override
	public void startOpen(Player player)
	{
		this.parent.startOpen(player);
	}

	@Override
	public void stopOpen(Player player)
	{
		this.parent.stopOpen(player);
	}

	@Override
	public boolean canPlaceItem(int slotId, @NotNull ItemStack stack)
	{
		return this.parent.canPlaceItem(shiftId(slotId), stack);
	}

	@Override
	public boolean canTakeItem(Container container, int slotId, ItemStack stack)
	{
		// The container argument is passed on unchanged; only the slot id is mapped.
		return this.parent.canTakeItem(container, shiftId(slotId), stack);
	}

	@Override
	public void clearContent()
	{
		// Does nothing; the parent container is left untouched.
	}

	@Override
	public boolean hasCustomName()
	{
		return false;
	}

	@Override
	public Component getCustomName()
	{
		return this.getName();
	}

	@Override
	public Component getDisplayName()
	{
		return this.getName();
	}
}
