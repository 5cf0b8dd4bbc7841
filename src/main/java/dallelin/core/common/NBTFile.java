/*
 * Saves and loads one compressed NBT compound per file. Writing goes to a temporary sibling file;
 * the old file is then deleted and the temporary one renamed into its place. The public write and
 * read catch IOException and log it, so callers never see it, and a failed read returns an empty
 * compound.
 */
package dallelin.core.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

public class NBTFile
{
	public static void write(@NotNull CompoundTag nbtData, @NotNull File saveFile, @NotNull Logger log)
	{
		try
		{
			write(nbtData, saveFile);
		}
		catch (IOException error)
		{
			log.error("Failed to write file " + saveFile.getName() + " ; " + error);
		}
	}
	
	private static void write(@NotNull CompoundTag nbtData, @NotNull File saveFile) throws IOException
	{
		// The temporary path appends "_tmp", e.g. data.dat becomes data.dat_tmp; any stale copy is
		// deleted first.
		File tempFile = new File(saveFile.getAbsolutePath() + "_tmp");
		
		if (tempFile.exists())
		{
			tempFile.delete();
		}
		
		try (DataOutputStream dataoutputstream = new DataOutputStream(new FileOutputStream(tempFile)))
		{
			// try-with-resources closes the stream before the delete and rename below.
			NbtIo.writeCompressed(nbtData, dataoutputstream);
		}
		
		if (saveFile.exists())
		{
			saveFile.delete();
		}
		
		// If the old file cannot be deleted, or the temporary file cannot be renamed, the error is
		// logged by the caller; a failed rename leaves the new data in the temporary file.
		if (saveFile.exists())
		{
			throw new IOException("Failed to delete " + saveFile);
		}
		else if (!tempFile.renameTo(saveFile))
		{
			throw new IOException("Failed to rename " + tempFile + " to " + saveFile);
		}
	}
	
	public static CompoundTag read(@NotNull File saveFile, @NotNull Logger log)
	{
		// This empty compound is what callers get when reading fails, including when the file is
		// missing.
		CompoundTag nbtData = new CompoundTag();
		
		try
		{
			nbtData = read(saveFile);
		}
		catch (IOException error)
		{
			log.error("Failed to read file " + saveFile.getName() + " ; " + error);
		}
		
		return nbtData;
	}
	
	private static CompoundTag read(@NotNull File saveFile) throws IOException
	{
		if (!saveFile.exists())
		{
			// A missing file is raised as an exception so it is logged through the same catch as
			// other read errors.
			throw new FileNotFoundException();
		}
		
		try (DataInputStream datainputstream = new DataInputStream(new FileInputStream(saveFile)))
		{
			// unlimitedHeap places no size limit on the data read.
			return NbtIo.readCompressed(datainputstream, NbtAccounter.unlimitedHeap());
		}
	}
}
