// Stand-in for Minecraft's DimensionDataStorage (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.storage;

import com.mojang.datafixers.DataFixer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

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

	@SuppressWarnings("unchecked")
	public synchronized <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name)
	{
		return (T) this.cache.computeIfAbsent(name, key ->
		{
			File file = new File(this.dataFolder, key + ".dat");
			if (!file.exists()) return factory.constructor().get();
			try
			{
				// Read without the data fixer or factory.type(), unlike Minecraft, which upgrades
				// old data first.
				return factory.deserializer().apply(NbtIo.readCompressed(file.toPath(), NbtAccounter.unlimitedHeap()).getCompound("data"), this.registries);
			}
			catch (IOException e)
			{
				// Minecraft logs an unreadable file and starts fresh.
				throw new UncheckedIOException(e);
			}
		});
	}

	public synchronized void save()
	{
		this.cache.forEach((name, data) -> data.save(new File(this.dataFolder, name + ".dat"), this.registries));
	}
}
