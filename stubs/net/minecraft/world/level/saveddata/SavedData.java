// Stand-in for Minecraft's SavedData (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.util.datafix.DataFixTypes;

/**
 * World data kept in a file of its own; written by DimensionDataStorage.save when marked dirty.
 */
public abstract class SavedData
{
	private boolean dirty;

	public SavedData()
	{
	}

	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

	public void setDirty()
	{
		this.setDirty(true);
	}

	public void setDirty(boolean dirty)
	{
		this.dirty = dirty;
	}

	public boolean isDirty()
	{
		return this.dirty;
	}

	/**
	 * Writes this data as compressed NBT ({"data": ...}) to file, when dirty, and clears the flag.
	 */
	public void save(File file, HolderLookup.Provider registries)
	{
		if (!this.isDirty()) return;
		CompoundTag root = new CompoundTag();
		root.put("data", this.save(new CompoundTag(), registries));
		File parent = file.getParentFile();
		if (parent != null) parent.mkdirs();
		try (OutputStream out = new FileOutputStream(file))
		{
			NbtIo.writeCompressed(root, out);
		}
		catch (IOException e)
		{
			throw new RuntimeException("Could not save data " + file, e);
		}
		this.setDirty(false);
	}

	/** How to make a fresh instance and how to read one from its saved tag. */
	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, DataFixTypes type)
	{
	}
}
