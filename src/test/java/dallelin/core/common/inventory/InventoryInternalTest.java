/*
 * Checks the basic item inventory through a test block entity that also acts as its callback. Slot
 * writes are clamped to the slot limit, and each change is reported both to the block entity and
 * to the callback. Saved contents read back, including a list entry in the older form. stillValid
 * combines the owner's presence in the level and the player's distance with the callback's
 * verdict. A shifted view maps its slots onto a parent inventory.
 */
package dallelin.core.common.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

class InventoryInternalTest
{
	/**
	 * Shared by all owners in a test, so a later Owner at the same position replaces an earlier
	 * one.
	 */
	final Level level = new Level(false, Level.OVERWORLD);

	/** Serves as its inventory's callback; a null verdict keeps the default answer. */
	class Owner extends BlockEntity implements IContainerCallback
	{
		int changes;
		/**
		 * A boxed Boolean, so that null can mean no verdict.
		 */
		Boolean verdict;

		Owner()
		{
			super(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
			// Registering the owner lets stillValid find it in the level at its position.
			InventoryInternalTest.this.level.setBlockEntity(this);
		}

		@Override public boolean canInteractWith(BlockEntity owner, Container inventory, Player player, boolean original) { return this.verdict == null ? original : this.verdict; }
		@Override public void onInventoryChange(BlockEntity owner, Container inventory) { this.changes++; }
	}

	@Test
	void itemsSaveAndReadBackAndChangesReachTheOwner()
	{
		Owner owner = new Owner();
		// 256 slots with a per-slot limit of 20.
		InventoryInternal inventory = new InventoryInternal(owner, "items", 256, 20, "inv");
		inventory.setItem(3, new ItemStack(Items.STICK, 64));
		inventory.setItem(200, new ItemStack(Items.RED_DYE, 2));
		// The 64 sticks were cut down to the limit of 20.
		assertEquals(20, inventory.getItem(3).getCount());
		assertEquals(5, inventory.removeItem(3, 5).getCount());
		// Asking for 30 takes only the 15 that are left.
		assertEquals(15, inventory.removeItem(3, 30).getCount());
		assertTrue(inventory.getItem(3).isEmpty());
		// Two sets and two removals each count once, both as a block entity change and as a
		// callback notice.
		assertEquals(4, owner.changedCount);
		assertEquals(4, owner.changes);

		CompoundTag tag = new CompoundTag();
		inventory.writeToNBT(this.level.registryAccess(), tag);
		CompoundTag legacy = (CompoundTag) new ItemStack(Items.STONE, 9).save(this.level.registryAccess());
		// An older-form entry: a saved stack carrying its slot index as a "Slot" byte, appended to
		// the list the inventory wrote.
		legacy.putByte("Slot", (byte) 7);
		((ListTag) tag.get("items")).add(legacy);
		inventory.readFromNBT(this.level.registryAccess(), tag);
		assertEquals(2, inventory.getItem(200).getCount());
		// Slot 200 and the appended entry's slot 7 both come back, so reading accepts both entry
		// forms.
		assertEquals(9, inventory.getItem(7).getCount());
	}

	@Test
	void stillValidFollowsTheOwnerAndTheCallback()
	{
		Owner owner = new Owner();
		// Without a callback argument, the inventory uses the owner as its callback; plain passes
		// null and keeps only the default checks.
		InventoryInternal inventory = new InventoryInternal(owner, "items", 1, "inv");
		InventoryInternal plain = new InventoryInternal(owner, "items", 1, "inv", null);
		LocalPlayer player = new LocalPlayer(new ClientLevel(Level.OVERWORLD), BlockPos.ZERO, 0F, new GameProfile(UUID.randomUUID(), "Bob"));
		assertTrue(plain.stillValid(player));
		owner.verdict = false;
		// A false verdict overrides the default answer, even at close range.
		assertFalse(inventory.stillValid(player));

		player.setPos(0.5D, 0D, 9D);
		// At z 9 the player is too far away for the default check.
		assertFalse(plain.stillValid(player));
		owner.verdict = true;
		// A true verdict wins over the distance check.
		assertTrue(inventory.stillValid(player));

		player.setPos(0.5D, 0D, 0.5D);
		// A new Owner at the same position replaces this one in the level, so the inventory's
		// owner is no longer there.
		new Owner();
		assertFalse(plain.stillValid(player));
		this.level.setBlockEntity(owner);
		owner.setRemoved();
		// Back in the level but marked removed, the owner still fails the check.
		assertFalse(plain.stillValid(player));
	}

	@Test
	void shiftedViewMapsSlotsToItsParent()
	{
		InventoryInternal parent = new InventoryInternal(null, "items", 4, "inv");
		Component name = Component.literal("view");
		InventoryShiftedNamed view = new InventoryShiftedNamed(parent, name)
		{
			@Override protected int shiftId(int slotId) { return slotId + 2; }
			@Override public int getContainerSize() { return 2; }
		};
		view.setItem(1, new ItemStack(Items.STICK, 3));
		// shiftId adds 2, so view slot 1 is parent slot 3.
		assertEquals(3, parent.getItem(3).getCount());
		assertEquals(name, view.getDisplayName());
	}
}
