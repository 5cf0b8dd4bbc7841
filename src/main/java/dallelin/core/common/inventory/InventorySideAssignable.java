/*
 * Controls automation access by block face. Each of the six faces stores an index into a list of
 * slot groups, and each group gives its slots insert or extract permissions. Both setup and
 * setSideGroup clamp against the current group count, so setup must run first. Face queries go
 * through getGroup, which rotates horizontal faces by the block's facing. The face indexes are
 * saved and loaded with the inventory NBT.
 */
package dallelin.core.common.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class InventorySideAssignable extends InventoryInternal implements AssignableWorldlyContainer
{
	public InventorySideAssignable(BlockEntity invOwner, String saveName, int invSize, String displayName)
	{ super(invOwner, saveName, invSize, displayName); }

	public InventorySideAssignable(BlockEntity invOwner, String saveName, int invSize, String displayName, IContainerCallback callback)
	{ super(invOwner, saveName, invSize, displayName, callback); }

	public InventorySideAssignable(BlockEntity invOwner, String saveName, int invSize, int invStackLimit, String displayName)
	{ super(invOwner, saveName, invSize, invStackLimit, displayName); }

	public InventorySideAssignable(BlockEntity invOwner, String saveName, int invSize, int invStackLimit, String displayName, IContainerCallback callback)
	{ super(invOwner, saveName, invSize, invStackLimit, displayName, callback); }

	/**
	 * A face's stored byte is a position in this list, so reordering groups changes what saved
	 * faces point to.
	 */
	private final List<SlotGroup> slotGroups = new ArrayList<>();
	/**
	 * One entry per face, indexed by Direction.get3DDataValue (DOWN 0, UP 1, NORTH 2, SOUTH 3,
	 * WEST 4, EAST 5); -1 means no group.
	 */
	private byte[] indexSide = { -1, -1, -1, -1, -1, -1 };
	/**
	 * Used only when getGroup gets a null side or no facing is set.
	 */
	private byte defaultIndex = -1;

	/** Facing of the owning block; horizontal side assignments are rotated relative to it */
	private Direction blockDirection = Direction.SOUTH;

	public InventorySideAssignable setup(int defaultIndex, SlotGroup... groups)
	{
		this.slotGroups.clear();

		if (groups != null) for (SlotGroup group : groups)
		{
			// SlotGroup does not override equals, so contains compares identity and the same
			// instance is listed once.
			if (group != null && !this.slotGroups.contains(group)) this.slotGroups.add(group);
		}

		this.defaultIndex = clamp(defaultIndex);

		return this;
	}

	@Override
	public int getGroupCount() { return this.slotGroups.size(); }

	@Override
	public void setSideGroup(Direction side, int groupIndex)
	{
		if (side != null) this.indexSide[side.get3DDataValue()] = clamp(groupIndex);
	}

	public void setBlockDirection(Direction direction)
	{ this.blockDirection = direction; }

	/**
	 * Only 0 to group count minus one pass; with 2 groups, clamp(1) gives 1 while clamp(2) and
	 * clamp(-5) give -1.
	 */
	private byte clamp(int index)
	{ return (byte)(index > -1 && index < this.slotGroups.size() ? index : -1); }

	@Override
	public byte[] getIndexes()
	{ return this.indexSide; }

	@Override
	public void writeToNBT(HolderLookup.Provider provider, CompoundTag nbtTag, String name)
	{
		super.writeToNBT(provider, nbtTag, name);
		nbtTag.putByteArray("sidedWrapper", this.indexSide);
	}

	@Override
	public void readFromNBT(HolderLookup.Provider provider, CompoundTag nbtTag, String name)
	{
		super.readFromNBT(provider, nbtTag, name);

		if (nbtTag.contains("sidedWrapper"))
		{
			byte[] indexes = nbtTag.getByteArray("sidedWrapper");

			// Arrays of any other length leave current assignments; loaded values are not
			// re-clamped, so getGroup's fallback covers out-of-range indexes.
			if (indexes.length == 6) this.indexSide = indexes;
		}
	}

	/**
	 * Slotless group returned whenever lookup throws, so an unassigned face exposes nothing.
	 */
	private static final SlotGroup EMPTY = new SlotGroup("empty");

	private SlotGroup getGroup(Direction side)
	{
		// An index of -1 or past the list makes List.get throw, which the catch turns into EMPTY.
		try
		{
			if (this.blockDirection != null && side != null)
			{
				// Horizontal faces are made block-relative: facing EAST, a query on NORTH reads
				// the entry of its clockwise neighbour EAST (index 5); SOUTH facing and vertical
				// faces use the side unchanged.
				if (side.getAxis() != Direction.Axis.Y) switch (this.blockDirection)
				{
					case NORTH: return this.slotGroups.get(this.indexSide[side.getOpposite().get3DDataValue()]);
					case WEST: return this.slotGroups.get(this.indexSide[side.getCounterClockWise().get3DDataValue()]);
					case EAST: return this.slotGroups.get(this.indexSide[side.getClockWise().get3DDataValue()]);
					default: break;
				}

				return this.slotGroups.get(this.indexSide[side.get3DDataValue()]);
			}

			return this.slotGroups.get(this.defaultIndex);
		}
		catch (Exception e) { return EMPTY; }
	}

	@Override
	public int[] getSlotsForFace(Direction side)
	{ return getGroup(side).slots.keySet().stream().mapToInt(i -> i).toArray(); }

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side)
	{
		// The slot must be in the face's group before its permission and the inventory's own
		// canPlaceItem are checked.
		if (Arrays.stream(getSlotsForFace(side)).anyMatch(value -> value == slot))
			return getGroup(side).slots.getOrDefault(slot, Action.NEITHER).canInsert() && canPlaceItem(slot, stack);
		else
			return false;
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side)
	{
		if (Arrays.stream(getSlotsForFace(side)).anyMatch(value -> value == slot))
			return getGroup(side).slots.getOrDefault(slot, Action.NEITHER).canExtract();
		else
			return false;
	}

	private enum Action
	{
		INSERT,
		EXTRACT,
		BOTH,
		NEITHER;

		public boolean canInsert()
		{ return this == BOTH || this == INSERT; }

		public boolean canExtract()
		{ return this == BOTH || this == EXTRACT; }
	}

	public static class SlotGroup
	{
		private final Component name;
		private final Map<Integer, Action> slots;

		public SlotGroup(String name)
		{ this.slots = new HashMap<>(); this.name = Component.translatable(name); }

		public SlotGroup(String blockKey, String slotKey)
		{ this.slots = new HashMap<>(); this.name = Component.translatable(blockKey).append(Component.literal(": ")).append(Component.translatable(slotKey)); }

		public SlotGroup(Component name)
		{ this.slots = new HashMap<>(); this.name = name; }

		/**
		 * Both flags give BOTH, insert alone INSERT, extract alone EXTRACT, neither NEITHER;
		 * re-adding a slot overwrites it.
		 */
		public SlotGroup add(int slotId, boolean insert, boolean extract)
		{ this.slots.put(slotId, insert ? extract ? Action.BOTH : Action.INSERT : extract ? Action.EXTRACT : Action.NEITHER); return this; }

		/**
		 * Both ends are inclusive, so add(0, 2, ...) covers slots 0, 1 and 2.
		 */
		public SlotGroup add(int startId, int endId, boolean insert, boolean extract)
		{ for (int slotId = startId; slotId <= endId; slotId++) add(slotId, insert, extract); return this; }

		public Component getName()
		{ return this.name; }
	}
}
