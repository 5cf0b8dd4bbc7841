/*
 * Round-trips a compound tag through NBTFile on disk, then checks how NbtHelper reads, edits and
 * clears the tag kept on an item stack.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class NBTFileTest
{
	@Test
	void fileRoundTripAndStackData(@TempDir Path dir)
	{
		Logger log = LoggerFactory.getLogger("test");
		File file = dir.resolve("data.dat").toFile();
		CompoundTag tag = new CompoundTag();
		tag.putInt("n", 7);
		NBTFile.write(tag, file, log);
		// Writing a second time over an existing file must still leave no "_tmp" file behind.
		NBTFile.write(tag, file, log);
		assertFalse(new File(file.getPath() + "_tmp").exists());
		assertEquals(tag, NBTFile.read(file, log));
		// A file that does not exist reads as an empty tag rather than throwing.
		assertTrue(NBTFile.read(dir.resolve("missing").toFile(), log).isEmpty());

		ItemStack stack = new ItemStack(Items.STICK);
		NbtHelper.setTo(stack, tag);
		// The edit adds "m" while "n" from the tag set above stays, so process works on the
		// stack's existing tag.
		NbtHelper.process(stack, nbt -> nbt.putInt("m", 2));
		assertEquals(2, NbtHelper.getFrom(stack).getInt("m"));
		assertEquals(7, NbtHelper.getFrom(stack).getInt("n"));
		// Storing an empty tag counts as having no tag on the stack.
		NbtHelper.setTo(stack, new CompoundTag());
		assertFalse(NbtHelper.isOn(stack));
	}
}
