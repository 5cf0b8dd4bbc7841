// Stand-in for Minecraft's CustomData (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** A stack's free-form NBT; holds its own copy, so the caller's tag can change freely. */
public final class CustomData
{
	public static final CustomData EMPTY = new CustomData(new CompoundTag());

	private final CompoundTag tag;

	private CustomData(CompoundTag tag)
	{
		this.tag = tag;
	}

	public static CustomData of(CompoundTag tag)
	{
		return new CustomData(tag.copy());
	}

	/** Stores a copy of the tag on the stack; an empty tag removes the component. */
	public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag)
	{
		if (tag.isEmpty())
			stack.remove(type);
		else
			stack.set(type, of(tag));
	}

	public CompoundTag copyTag()
	{
		return this.tag.copy();
	}

	public boolean isEmpty()
	{
		return this.tag.isEmpty();
	}

	public boolean contains(String key)
	{
		return this.tag.contains(key);
	}

	@Override
	public boolean equals(Object other)
	{
		return other == this || other instanceof CustomData data && this.tag.equals(data.tag);
	}

	@Override
	public int hashCode()
	{
		return this.tag.hashCode();
	}

	@Override
	public String toString()
	{
		return this.tag.toString();
	}
}
