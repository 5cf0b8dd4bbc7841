/*
 * Reads and writes an item stack's custom data component as a CompoundTag. getFrom hands back a
 * copy, so edits reach the stack only when written back; process does that read-modify-write in
 * one call, and setTo removes the component instead of storing a null or empty tag.
 */
package dallelin.core.common;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class NbtHelper
{
	public static boolean isOn(ItemStack stack)
	{
		return stack.has(DataComponents.CUSTOM_DATA);
	}

	public static CompoundTag getFrom(ItemStack stack)
	{
		// A stack without the component yields an empty tag rather than null.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	public static void setTo(ItemStack stack, @Nullable CompoundTag data)
	{
		if (data == null || data.isEmpty())
			removeFrom(stack);
		else
			CustomData.set(DataComponents.CUSTOM_DATA, stack, data);
	}

	public static void removeFrom(ItemStack stack)
	{
		stack.remove(DataComponents.CUSTOM_DATA);
	}

	public static void process(ItemStack stack, Consumer<CompoundTag> consumer)
	{
		CompoundTag nbt = getFrom(stack);
		consumer.accept(nbt);
		CustomData.set(DataComponents.CUSTOM_DATA, stack, nbt);
	}
}
