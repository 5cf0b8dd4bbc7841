// Stand-in for Minecraft's SavedData (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.util.datafix.DataFixTypes;

public abstract class SavedData
{
	private boolean dirty;

	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

	public void setDirty()
	{
		this.dirty = true;
	}

	public boolean isDirty()
	{
		return this.dirty;
	}

	public void save(File file, HolderLookup.Provider registries)
	{
		if (!this.dirty) return;
		CompoundTag root = new CompoundTag();
		// No data version is stored beside it, unlike Minecraft.
		root.put("data", this.save(new CompoundTag(), registries));
		file.getParentFile().mkdirs();
		try
		{
			NbtIo.writeCompressed(root, file.toPath());
		}
		catch (IOException e)
		{
			// Thrown here; Minecraft logs a failed write instead.
			throw new UncheckedIOException(e);
		}
		this.dirty = false;
	}

	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, DataFixTypes type)
	{
	}
}
