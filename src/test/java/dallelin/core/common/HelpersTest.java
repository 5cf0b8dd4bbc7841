package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class HelpersTest
{
	@Test
	void itemLookupsAndBlockCoordinates()
	{
		assertArrayEquals(new int[] { -2, 3 }, Helpers.getBlockXZ(-1.5, 3.5));
		assertArrayEquals(new int[] { -2, 0 }, Helpers.getBlockXZ(-2.0, 0.0));

		ItemStack stick = Helpers.findItemStack(0, "minecraft", "stick");
		assertSame(Items.STICK, stick.getItem());
		assertEquals(1, stick.getCount());
		BuiltInRegistries.ITEM.bindTag(TagHelper.ITEMS.getTagKey("c:rods/wooden"), List.of(Items.STICK));
		assertSame(Items.STICK, Helpers.findItemStack(2, "c:rods/wooden").getItem());
		assertTrue(Helpers.findItemStack(2, "c:nope").isEmpty());

		ItemStack marked = new ItemStack(Items.STICK);
		CompoundTag tag = new CompoundTag();
		tag.putInt("n", 1);
		NbtHelper.setTo(marked, tag);
		assertFalse(Helpers.areItemStacksEqual(stick, marked));
		assertTrue(Helpers.areItemStacksEqual(stick, marked, true));
		assertFalse(Helpers.areItemStacksEqual(stick, ItemStack.EMPTY, true));
	}
}
