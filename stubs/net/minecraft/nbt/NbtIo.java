// Stand-in for Minecraft's NbtIo (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class NbtIo
{
	/**
	 * The accounter is ignored here, so no byte quota is enforced as Minecraft enforces one; the
	 * root's type byte is skipped rather than checked to be a compound.
	 */
	public static CompoundTag readCompressed(InputStream input, NbtAccounter accounter) throws IOException
	{
		DataInputStream data = new DataInputStream(new GZIPInputStream(input));
		data.readByte();
		data.readUTF();
		return (CompoundTag) readPayload(Tag.TAG_COMPOUND, data);
	}

	public static CompoundTag readCompressed(Path path, NbtAccounter accounter) throws IOException
	{
		try (InputStream input = Files.newInputStream(path))
		{
			return readCompressed(input, accounter);
		}
	}

	public static void writeCompressed(CompoundTag tag, Path path) throws IOException
	{
		try (OutputStream output = Files.newOutputStream(path))
		{
			writeCompressed(tag, output);
		}
	}

	public static void writeCompressed(CompoundTag tag, OutputStream output) throws IOException
	{
		GZIPOutputStream gzip = new GZIPOutputStream(output);
		DataOutputStream data = new DataOutputStream(gzip);
		data.writeByte(Tag.TAG_COMPOUND);
		data.writeUTF("");
		tag.write(data);
		data.flush();
		gzip.finish();
	}

	// a null tag is written as TAG_END and read back as null
	public static void writeAnyTag(Tag tag, DataOutput output) throws IOException
	{
		output.writeByte(tag == null ? Tag.TAG_END : tag.getId());
		if (tag != null) tag.write(output);
	}

	public static Tag readAnyTag(DataInput input) throws IOException
	{
		byte id = input.readByte();
		return id == Tag.TAG_END ? null : readPayload(id, input);
	}

	private static Tag readPayload(byte id, DataInput input) throws IOException
	{
		switch (id)
		{
			case Tag.TAG_BYTE:
				return new ByteTag(input.readByte());
			case Tag.TAG_INT:
				return new IntTag(input.readInt());
			case Tag.TAG_BYTE_ARRAY:
				byte[] bytes = new byte[input.readInt()];
				input.readFully(bytes);
				return new ByteArrayTag(bytes);
			case Tag.TAG_STRING:
				return new StringTag(input.readUTF());
			case Tag.TAG_LIST:
				byte type = input.readByte();
				ListTag list = new ListTag();

				for (int i = input.readInt(); i > 0; i--)
					list.add(readPayload(type, input));

				return list;
			case Tag.TAG_COMPOUND:
				CompoundTag compound = new CompoundTag();

				for (byte next; (next = input.readByte()) != Tag.TAG_END; )
					compound.put(input.readUTF(), readPayload(next, input));

				return compound;
			case Tag.TAG_INT_ARRAY:
				int[] ints = new int[input.readInt()];

				for (int i = 0; i < ints.length; i++)
					ints[i] = input.readInt();

				return new IntArrayTag(ints);
			// Ids not handled above, such as long or double, throw here, unlike Minecraft, which
			// reads them.
			default:
				throw new IOException("Invalid tag id: " + id);
		}
	}
}
