// Stand-in for Minecraft's DimensionDataStorage (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.storage;

import com.mojang.datafixers.DataFixer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The world data of a dimension: each SavedData lives in <dataFolder>/<name>.dat as compressed
 * NBT, read on first use and written by save() while dirty.
 */
public class DimensionDataStorage
{
	private final Map<String, SavedData> cache = new HashMap<>();
	private final DataFixer fixerUpper;
	private final HolderLookup.Provider registries;
	private final File dataFolder;

	public DimensionDataStorage(File dataFolder, DataFixer fixerUpper, HolderLookup.Provider registries)
	{
		this.fixerUpper = fixerUpper;
		this.dataFolder = dataFolder;
		this.registries = registries;
	}

	private File getDataFile(String name)
	{
		return new File(this.dataFolder, name + ".dat");
	}

	/** The data under name: already loaded, read from its file, or made fresh. */
	public synchronized <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name)
	{
		T data = this.get(factory, name);
		if (data != null) return data;
		T fresh = factory.constructor().get();
		this.cache.put(name, fresh);
		return fresh;
	}

	/** The data under name if loaded or saved before, otherwise null. */
	@SuppressWarnings("unchecked")
	public synchronized <T extends SavedData> T get(SavedData.Factory<T> factory, String name)
	{
		SavedData cached = this.cache.get(name);
		if (cached == null && !this.cache.containsKey(name))
		{
			cached = this.readSavedData(factory, name);
			if (cached != null) this.cache.put(name, cached);
		}
		return (T) cached;
	}

	private <T extends SavedData> T readSavedData(SavedData.Factory<T> factory, String name)
	{
		File file = this.getDataFile(name);
		if (!file.exists()) return null;
		try (InputStream in = new FileInputStream(file))
		{
			CompoundTag root = NbtIo.readCompressed(in, NbtAccounter.unlimitedHeap());
			return factory.deserializer().apply(root.getCompound("data"), this.registries);
		}
		catch (IOException e)
		{
			throw new RuntimeException("Could not load saved data " + file, e);
		}
	}

	public synchronized void set(String name, SavedData data)
	{
		this.cache.put(name, data);
	}

	/** Writes every dirty data to its file. */
	public synchronized void save()
	{
		this.cache.forEach((name, data) ->
		{
			if (data != null) data.save(this.getDataFile(name), this.registries);
		});
	}
}
