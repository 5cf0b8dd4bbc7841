/*
 * Tests an inventory whose faces are assigned slot groups, where each slot in a group allows
 * insertion, extraction or both. Side assignments survive a write and a read into a fresh
 * inventory set up with the same groups. Horizontal faces are resolved relative to the block's
 * facing before the group's slots and rules are looked up.
 */
package dallelin.core.common.inventory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import dallelin.core.common.inventory.InventorySideAssignable.SlotGroup;

class InventorySideAssignableTest
{
	@Test
	void facesFollowTheFacingAndEachSlotsAction()
	{
		// Group 0: slots 0 and 1 take items in; group 1: slot 2 gives out, slot 3 both.
		InventorySideAssignable inventory = new InventorySideAssignable(null, "items", 4, "inv");
		SlotGroup[] groups = { new SlotGroup("in").add(0, 1, true, false), new SlotGroup("out").add(2, false, true).add(3, true, true) };
		// setup returns the inventory, so the side assignment can be chained onto it.
		inventory.setup(0, groups).setSideGroup(Direction.NORTH, 1);
		inventory.setSideGroup(Direction.UP, 0);
		// There is no group 5, so this side ends up with no slots.
		inventory.setSideGroup(Direction.DOWN, 5);
		CompoundTag tag = new CompoundTag();
		inventory.writeToNBT(RegistryAccess.of(), tag);
		// The fresh inventory is set up with the groups before it reads the saved side
		// assignments.
		inventory = new InventorySideAssignable(null, "items", 4, "inv").setup(0, groups);
		inventory.readFromNBT(RegistryAccess.of(), tag);

		int[] out = { 2, 3 };
		// With no facing set, the stored north side answers on north.
		assertArrayEquals(out, inventory.getSlotsForFace(Direction.NORTH));
		inventory.setBlockDirection(Direction.NORTH);
		// Each facing moves the stored north side to another face: facing north it is south,
		// facing west it is east, and facing east it is west.
		assertArrayEquals(out, inventory.getSlotsForFace(Direction.SOUTH));
		inventory.setBlockDirection(Direction.WEST);
		assertArrayEquals(out, inventory.getSlotsForFace(Direction.EAST));
		inventory.setBlockDirection(Direction.EAST);
		assertArrayEquals(out, inventory.getSlotsForFace(Direction.WEST));
		assertArrayEquals(new int[] { 0, 1 }, inventory.getSlotsForFace(Direction.UP));
		// A null face gets the same slots as up.
		assertArrayEquals(new int[] { 0, 1 }, inventory.getSlotsForFace(null));
		assertArrayEquals(new int[0], inventory.getSlotsForFace(Direction.DOWN));

		ItemStack stick = new ItemStack(Items.STICK);
		// With the block facing east, west is the output group's face: slot 2 only gives items
		// out, while slot 3 also takes them in.
		assertFalse(inventory.canPlaceItemThroughFace(2, stick, Direction.WEST));
		assertTrue(inventory.canTakeItemThroughFace(2, stick, Direction.WEST));
		assertTrue(inventory.canPlaceItemThroughFace(3, stick, Direction.WEST));
		// Slot 0 belongs to the input group, not to the group on the west face.
		assertFalse(inventory.canTakeItemThroughFace(0, stick, Direction.WEST));
		assertTrue(inventory.canPlaceItemThroughFace(0, stick, Direction.UP));
		// Through up, slot 0 accepts items but does not give them out.
		assertFalse(inventory.canTakeItemThroughFace(0, stick, Direction.UP));
	}
}
