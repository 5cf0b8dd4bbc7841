// Stand-in for Minecraft's NbtIo (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Reads and writes binary NBT: a tag is its id byte, then (for a named root) its name as modified
 * UTF-8, then its payload. Files are a gzip-compressed named root compound with the empty name;
 * the network sends a nameless tag (id byte then payload).
 */
public final class NbtIo
{
	private NbtIo()
	{
	}

	/** Reads a gzip-compressed named root compound; the stream is not closed. */
	public static CompoundTag readCompressed(InputStream input, NbtAccounter accounter) throws IOException
	{
		return read(new DataInputStream(new BufferedInputStream(new GZIPInputStream(input))), accounter);
	}

	public static CompoundTag readCompressed(Path path, NbtAccounter accounter) throws IOException
	{
		try (InputStream input = Files.newInputStream(path))
		{
			return readCompressed(input, accounter);
		}
	}

	/** Writes the compound gzip-compressed as a named root; the stream is flushed, not closed. */
	public static void writeCompressed(CompoundTag tag, OutputStream output) throws IOException
	{
		GZIPOutputStream gzip = new GZIPOutputStream(output);
		DataOutputStream data = new DataOutputStream(new BufferedOutputStream(gzip));
		write(tag, data);
		data.flush();
		gzip.finish();
		output.flush();
	}

	public static void writeCompressed(CompoundTag tag, Path path) throws IOException
	{
		try (OutputStream output = Files.newOutputStream(path))
		{
			writeCompressed(tag, output);
		}
	}

	/** Writes a named root compound (name ""), uncompressed. */
	public static void write(CompoundTag tag, DataOutput output) throws IOException
	{
		output.writeByte(Tag.TAG_COMPOUND);
		output.writeUTF("");
		tag.write(output);
	}

	/** Reads a named root compound, uncompressed; throws IOException when the root is no compound. */
	public static CompoundTag read(DataInput input, NbtAccounter accounter) throws IOException
	{
		byte id = input.readByte();

		if (id != Tag.TAG_COMPOUND)
			throw new IOException("Root tag must be a named compound tag");

		input.readUTF();
		return (CompoundTag) readPayload(id, input, accounter);
	}

	public static CompoundTag read(DataInput input) throws IOException
	{
		return read(input, NbtAccounter.unlimitedHeap());
	}

	/** Writes a nameless tag (id byte, then payload), as the network does. */
	public static void writeAnyTag(Tag tag, DataOutput output) throws IOException
	{
		output.writeByte(tag.getId());

		if (tag.getId() != Tag.TAG_END)
			tag.write(output);
	}

	/** Reads a nameless tag; an END id gives EndTag.INSTANCE. */
	public static Tag readAnyTag(DataInput input, NbtAccounter accounter) throws IOException
	{
		byte id = input.readByte();
		return id == Tag.TAG_END ? EndTag.INSTANCE : readPayload(id, input, accounter);
	}

	private static Tag readPayload(byte id, DataInput input, NbtAccounter accounter) throws IOException
	{
		accounter.pushDepth();

		try
		{
			switch (id)
			{
				case Tag.TAG_END:
					return EndTag.INSTANCE;
				case Tag.TAG_BYTE:
					accounter.accountBytes(9);
					return ByteTag.valueOf(input.readByte());
				case Tag.TAG_SHORT:
					accounter.accountBytes(10);
					return ShortTag.valueOf(input.readShort());
				case Tag.TAG_INT:
					accounter.accountBytes(12);
					return IntTag.valueOf(input.readInt());
				case Tag.TAG_LONG:
					accounter.accountBytes(16);
					return LongTag.valueOf(input.readLong());
				case Tag.TAG_FLOAT:
					accounter.accountBytes(12);
					return FloatTag.valueOf(input.readFloat());
				case Tag.TAG_DOUBLE:
					accounter.accountBytes(16);
					return DoubleTag.valueOf(input.readDouble());
				case Tag.TAG_BYTE_ARRAY:
				{
					int length = readLength(input);
					accounter.accountBytes(24 + length);
					byte[] data = new byte[length];
					input.readFully(data);
					return new ByteArrayTag(data);
				}
				case Tag.TAG_STRING:
				{
					String text = input.readUTF();
					accounter.accountBytes(36 + 2L * text.length());
					return StringTag.valueOf(text);
				}
				case Tag.TAG_LIST:
				{
					byte type = input.readByte();
					int length = readLength(input);

					if (type == Tag.TAG_END && length > 0)
						throw new IOException("Missing type on ListTag");

					accounter.accountBytes(37 + 4L * length);
					List<Tag> list = new ArrayList<>(Math.min(length, 512));

					for (int i = 0; i < length; i++)
						list.add(readPayload(type, input, accounter));

					return new ListTag(list, length == 0 ? Tag.TAG_END : type);
				}
				case Tag.TAG_COMPOUND:
				{
					accounter.accountBytes(48);
					Map<String, Tag> tags = new LinkedHashMap<>();
					byte type;

					while ((type = input.readByte()) != Tag.TAG_END)
					{
						String key = input.readUTF();
						accounter.accountBytes(28 + 2L * key.length());
						tags.put(key, readPayload(type, input, accounter));
					}

					return new CompoundTag(tags);
				}
				case Tag.TAG_INT_ARRAY:
				{
					int length = readLength(input);
					accounter.accountBytes(24 + 4L * length);
					int[] data = new int[length];

					for (int i = 0; i < length; i++)
						data[i] = input.readInt();

					return new IntArrayTag(data);
				}
				case Tag.TAG_LONG_ARRAY:
				{
					int length = readLength(input);
					accounter.accountBytes(24 + 8L * length);
					long[] data = new long[length];

					for (int i = 0; i < length; i++)
						data[i] = input.readLong();

					return new LongArrayTag(data);
				}
				default:
					throw new IOException("Invalid tag id: " + id);
			}
		}
		finally
		{
			accounter.popDepth();
		}
	}

	private static int readLength(DataInput input) throws IOException
	{
		int length = input.readInt();

		if (length < 0)
			throw new IOException("Negative length: " + length);

		return length;
	}
}
