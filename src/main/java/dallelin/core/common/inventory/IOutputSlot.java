package dallelin.core.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public interface IOutputSlot
{
	/**
	 * Determines whether the item within the specified slot can be taken out of the container.
	 * @param slot The slot to be accessed.
	 * @param player The player accessing the slot.
	 * @return `false` can completely block an item from being taken.
	*/
	public boolean canTakeFromOutputSlot(final int slot, final Player player);

	/**
	 * Reduces the stack size within the specified slot by the indicated amount
	 * (similar to {@link Container#removeItem(int, int)}).
	 * @return The removed stack.
	 */
	public @NotNull ItemStack shrinkStackSize(final int slot, final Player player, final int amountToShrink);

	/**
	 * Called from {@link Slot#onTake(Player, ItemStack)} when a player takes the item from this slot.
	 * @param slot The slot which is accessed.
	 * @param player The player accessing the slot.
	 * @param stack The stack that was taken.
	 * @see IOutputSlot#canTakeFromOutputSlot
	 */
	public void onPickupFromOutputSlot(final int slot, final Player player, final ItemStack stack);

	/**
	 * Nothing can be placed into this slot; taking is allowed, and reported, through the callback.
	 */
	public class SlotOutput extends Slot
	{
		private final int slot;
		private final IOutputSlot callback;
		/**
		 * Set by setClicked and cleared by the next remove, so the callback handles only one
		 * removal per click.
		 */
		private Player player;

		public SlotOutput(final Container inventory, final int id, final int x, final int y, final IOutputSlot callback)
		{
			super(inventory, id, x, y);
			this.slot = id;
			this.callback = callback;
		}

		public int getSlotIndex()
		{
			return this.slot;
		}

		public void setClicked(final Player player)
		{
			this.player = player;
		}

		@Override
		public boolean mayPlace(ItemStack itemStack)
		{
			return false;
		}

		@Override
		public boolean mayPickup(Player player)
		{
			// With no callback, anything may be taken.
			return callback == null || callback.canTakeFromOutputSlot(getSlotIndex(), player);
		}

		@Override
		public void onTake(Player player, ItemStack stack)
		{
			if(callback != null) callback.onPickupFromOutputSlot(getSlotIndex(), player, stack);
			setChanged();
		}

		// Lets the callback supply the removed stack once after a player click
		@Override
		public @NotNull ItemStack remove(int amount)
		{
			if(player != null && callback != null)
			{
				final ItemStack stack = callback.shrinkStackSize(getSlotIndex(), player, amount);
				player = null;
				// An empty result from the callback falls back to the normal removal from the
				// container.
				if(!stack.isEmpty()) return stack;
			}

			return super.remove(amount);
		}
	}
}
