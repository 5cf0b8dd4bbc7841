// Stand-in for Minecraft's CustomData (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag tag)
{
	public static final CustomData EMPTY = new CustomData(new CompoundTag());

	public static CustomData of(CompoundTag tag)
	{
		return new CustomData(tag.copy());
	}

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
}
