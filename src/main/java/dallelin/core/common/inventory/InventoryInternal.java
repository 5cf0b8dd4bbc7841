/*
 * A fixed-size, array-backed container owned by a block entity. It saves to and loads from a named
 * NBT list and forwards every change to the owner and to an optional IContainerCallback. Every
 * slot holds a non-null stack, at least ItemStack.EMPTY, from construction on. Writes clamp counts
 * to the stack limit and call setChanged. The reach and block checks feed stillValid, whose answer
 * the callback can override.
 */
package dallelin.core.common.inventory;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InventoryInternal implements Container, Nameable
{
	/**
	 * getContents hands out this array itself, so writes through it skip the clamping and the
	 * change notification.
	 */
	protected final ItemStack[] contents;

	private final String saveName;
	/**
	 * A value of zero or less means the Container default limit; the shorter constructors pass 0.
	 */
	private final int stackLimit;
	private final BlockEntity invOwner;
	private final String displayNameKey;
	private final Component displayName;
	private final IContainerCallback callback;

	public InventoryInternal(BlockEntity invOwner, String saveName, int invSize, String displayName)
	{
		this(invOwner, saveName, invSize, 0, displayName);
	}

	public InventoryInternal(BlockEntity invOwner, String saveName, int invSize, String displayName, IContainerCallback callback)
	{
		this(invOwner, saveName, invSize, 0, displayName, callback);
	}

	public InventoryInternal(BlockEntity invOwner, String saveName, int invSize, int invStackLimit, String displayName)
	{
		// Uses the owner as the callback when it implements IContainerCallback, and otherwise uses
		// none.
		this(invOwner, saveName, invSize, invStackLimit, displayName, invOwner instanceof IContainerCallback ownerCallback ? ownerCallback : null);
	}

	public InventoryInternal(BlockEntity invOwner, String saveName, int invSize, int invStackLimit, String displayName, IContainerCallback callback)
	{
		this.contents = new ItemStack[invSize]; // NOTE: Java sets all array contents to null
		this.invOwner = invOwner;
		this.saveName = saveName;
		this.stackLimit = invStackLimit;
		this.displayNameKey = displayName;
		this.displayName = Component.translatable(this.displayNameKey);
		this.callback = callback;
		// Fills every slot with EMPTY; isEmpty and writeToNBT call isEmpty on each element and
		// would fail on the initial nulls.
		this.clearContent();
	}

	public void writeToNBT(HolderLookup.Provider provider, CompoundTag nbtTag)
	{
		this.writeToNBT(provider, nbtTag, this.saveName);
	}

	public void writeToNBT(HolderLookup.Provider provider, CompoundTag nbtTag, String name)
	{
		ListTag listStacks = new ListTag();

		// Only the first 256 slots are saved, since the index is stored as a byte. Slot 200 is
		// written as -56 and read back as 200 by the mask in readFromNBT.
		for(short index = 0; index < Math.min(this.contents.length, 256); index++)
		{
			if(!this.contents[index].isEmpty())
			{
				CompoundTag entry = (CompoundTag)this.contents[index].save(provider);
				entry.putByte("slot", (byte)index);
				listStacks.add(entry);
			}
		}

		nbtTag.put(name, listStacks);
	}

	public void readFromNBT(HolderLookup.Provider provider, CompoundTag nbtTag)
	{
		this.readFromNBT(provider, nbtTag, this.saveName);
	}

	public void readFromNBT(HolderLookup.Provider provider, CompoundTag nbtTag, String name)
	{
		// Clearing first leaves any slot missing from the tag empty rather than keeping its old
		// stack.
		this.clearContent();
		// Only compound entries are read; list entries of any other type are not.
		ListTag listStacks = nbtTag.getList(name, Tag.TAG_COMPOUND);

		for(short index = 0; index < listStacks.size(); index++)
		{
			final CompoundTag entry = listStacks.getCompound(index);
			final int slot = (entry.contains("slot") ? entry.getByte("slot") : entry.getByte("Slot")) & 255; // 255 : allow up to 256 slots from bytes

			// Out-of-range slot numbers are skipped, and entries that fail to parse become EMPTY.
			if(okSlotId(slot)) this.contents[slot] = ItemStack.parse(provider, entry).orElse(ItemStack.EMPTY);
		}
	}

	public ItemStack[] getContents()
	{
		return this.contents;
	}

	protected boolean okSlotId(int slotId)
	{
		return slotId > -1 && slotId < this.contents.length;
	}

	public String getNameKey()
	{
		return this.displayNameKey;
	}

	@Override
	public int getContainerSize()
	{
		return this.contents.length;
	}

	@Override
	public boolean isEmpty()
	{
		for(ItemStack itemstack : this.contents) if(!itemstack.isEmpty()) return false;

		return true;
	}

	@Override
	public @NotNull ItemStack getItem(int slotId)
	{
		return this.okSlotId(slotId) ? this.contents[slotId] : ItemStack.EMPTY;
	}

	@Override
	public @NotNull ItemStack removeItem(final int slotId, final int amount)
	{
		if(this.okSlotId(slotId) && !this.contents[slotId].isEmpty())
		{
			// A stack larger than the request is split in place; for example, 10 with an amount of
			// 3 returns 3 and keeps 7. Otherwise the whole stack is taken and the slot is emptied
			// through setItem, which signals the change.
			if(this.contents[slotId].getCount() > amount)
			{
				ItemStack result = this.contents[slotId].split(amount);
				this.setChanged();
				return result;
			}
			else
			{
				ItemStack stack = this.contents[slotId];
				this.setItem(slotId, ItemStack.EMPTY);
				return stack;
			}
		}

		return ItemStack.EMPTY;
	}

	@Override
	public @NotNull ItemStack removeItemNoUpdate(int slotId)
	{
		ItemStack returnStack = this.getItem(slotId);
		this.setItem(slotId, ItemStack.EMPTY);
		return returnStack;
	}

	@Override
	public void setItem(final int slotId, final @NotNull ItemStack stack)
	{
		if(this.okSlotId(slotId))
		{
			// The caller's stack object is stored and then clamped, so its count changes too;
			// invalid slot ids are ignored.
			this.contents[slotId] = stack;

			if(!stack.isEmpty() && stack.getCount() > this.getMaxStackSize())
				stack.setCount(this.getMaxStackSize());

			this.setChanged();
		}
	}

	@Override
	public int getMaxStackSize()
	{
		return this.stackLimit < 1 ? Container.super.getMaxStackSize() : this.stackLimit;
	}

	@Override
	public void setChanged()
	{
		// Each change marks the owner dirty and then notifies the callback, even when there is no
		// owner.
		if(this.invOwner != null) this.invOwner.setChanged();
		if(this.callback != null) this.callback.onInventoryChange(this.invOwner, this);
	}

	public boolean inReachOf(Player player)
	{
		// Without an owner this is true. Otherwise the player's squared distance to the block
		// centre must be at most 64, which is 8 blocks.
		return this.invOwner == null || player.distanceToSqr(
			this.invOwner.getBlockPos().getX() + 0.5D,
			this.invOwner.getBlockPos().getY() + 0.5D,
			this.invOwner.getBlockPos().getZ() + 0.5D) <= 64.0D;
	}

	public boolean blockUnchanged()
	{
		// The owner counts as current only if it is not removed, is still in a level, and is still
		// the block entity at its own position.
		if(this.invOwner != null)
		{
			if(this.invOwner.isRemoved())
				return false;

			Level world = this.invOwner.getLevel();
			return world == null ? false : world.getBlockEntity(this.invOwner.getBlockPos()) == this.invOwner;
		}

		return true;
	}

	@Override
	public boolean stillValid(Player player)
	{
		// An inventory with no owner fails this check, though inReachOf alone would pass it.
		final boolean original = this.invOwner != null && this.blockUnchanged() && this.inReachOf(player);
		if(this.callback != null) return this.callback.canInteractWith(this.invOwner, this, player, original);

		return original;
	}

	@Override
	public void startOpen(Player player)
	{
		if(this.callback != null) this.callback.onContainerOpen(this.invOwner, this, player);
	}

	@Override
	public void stopOpen(Player player)
	{
		if(this.callback != null) this.callback.onContainerClosed(this.invOwner, this, player);
	}

	@Override
	public boolean canPlaceItem(int slotId, @NotNull ItemStack stack)
	{
		return this.okSlotId(slotId);
	}

	@Override
	public void clearContent()
	{
		// The increment inside the update clause writes EMPTY to each slot; the loop has no body.
		for(int slot = 0; slot < this.contents.length; this.contents[slot++] = ItemStack.EMPTY);
	}

	@Override
	public Component getName()
	{
		return this.displayName;
	}

	@Override
	public boolean hasCustomName()
	{
		return false;
	}

	@Override
	public @Nullable Component getCustomName()
	{
		return null;
	}
}
