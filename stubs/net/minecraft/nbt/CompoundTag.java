// Stand-in for Minecraft's CompoundTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * A map of named tags. Getters answer 0, "", an empty array, or a new empty compound/list when the
 * key is missing or holds another type.
 */
public class CompoundTag implements Tag
{
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");

	private final Map<String, Tag> tags;

	public CompoundTag()
	{
		this(new LinkedHashMap<>());
	}

	CompoundTag(Map<String, Tag> tags)
	{
		this.tags = tags;
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_COMPOUND;
	}

	public Set<String> getAllKeys()
	{
		return this.tags.keySet();
	}

	public int size()
	{
		return this.tags.size();
	}

	public boolean isEmpty()
	{
		return this.tags.isEmpty();
	}

	public boolean contains(String key)
	{
		return this.tags.containsKey(key);
	}

	/** Whether the key holds a tag of this type id (99: any numeric type). */
	public boolean contains(String key, int type)
	{
		int actual = getTagType(key);

		if (actual == type)
			return true;
		if (type != Tag.TAG_ANY_NUMERIC)
			return false;

		return actual >= Tag.TAG_BYTE && actual <= Tag.TAG_DOUBLE;
	}

	/** The type id of the tag at key, TAG_END (0) when missing. */
	public byte getTagType(String key)
	{
		Tag tag = this.tags.get(key);
		return tag == null ? Tag.TAG_END : tag.getId();
	}

	public Tag get(String key)
	{
		return this.tags.get(key);
	}

	/** Stores the tag and returns the one it replaced. */
	public Tag put(String key, Tag tag)
	{
		return this.tags.put(key, Objects.requireNonNull(tag, "Null value for key " + key));
	}

	public void remove(String key)
	{
		this.tags.remove(key);
	}

	public void putByte(String key, byte value)
	{
		put(key, ByteTag.valueOf(value));
	}

	public void putShort(String key, short value)
	{
		put(key, ShortTag.valueOf(value));
	}

	public void putInt(String key, int value)
	{
		put(key, IntTag.valueOf(value));
	}

	public void putLong(String key, long value)
	{
		put(key, LongTag.valueOf(value));
	}

	public void putFloat(String key, float value)
	{
		put(key, FloatTag.valueOf(value));
	}

	public void putDouble(String key, double value)
	{
		put(key, DoubleTag.valueOf(value));
	}

	public void putBoolean(String key, boolean value)
	{
		put(key, ByteTag.valueOf(value));
	}

	public void putString(String key, String value)
	{
		put(key, StringTag.valueOf(value));
	}

	public void putByteArray(String key, byte[] value)
	{
		put(key, new ByteArrayTag(value));
	}

	public void putIntArray(String key, int[] value)
	{
		put(key, new IntArrayTag(value));
	}

	public void putLongArray(String key, long[] value)
	{
		put(key, new LongArrayTag(value));
	}

	/** Stored as an int array of 4 (NbtUtils.createUUID). */
	public void putUUID(String key, UUID value)
	{
		put(key, NbtUtils.createUUID(value));
	}

	private NumericTag numeric(String key)
	{
		return this.tags.get(key) instanceof NumericTag tag ? tag : null;
	}

	public byte getByte(String key)
	{
		NumericTag tag = numeric(key);
		return tag != null ? tag.getAsByte() : 0;
	}

	public short getShort(String key)
	{
		NumericTag tag = numeric(key);
		return tag != null ? tag.getAsShort() : 0;
	}

	public int getInt(String key)
	{
		NumericTag tag = numeric(key);
		return tag != null ? tag.getAsInt() : 0;
	}

	public long getLong(String key)
	{
		NumericTag tag = numeric(key);
		return tag != null ? tag.getAsLong() : 0L;
	}

	public float getFloat(String key)
	{
		NumericTag tag = numeric(key);
		return tag != null ? tag.getAsFloat() : 0.0F;
	}

	public double getDouble(String key)
	{
		NumericTag tag = numeric(key);
		return tag != null ? tag.getAsDouble() : 0.0D;
	}

	public boolean getBoolean(String key)
	{
		return getByte(key) != 0;
	}

	public String getString(String key)
	{
		return this.tags.get(key) instanceof StringTag tag ? tag.getAsString() : "";
	}

	public byte[] getByteArray(String key)
	{
		return this.tags.get(key) instanceof ByteArrayTag tag ? tag.getAsByteArray() : new byte[0];
	}

	public int[] getIntArray(String key)
	{
		return this.tags.get(key) instanceof IntArrayTag tag ? tag.getAsIntArray() : new int[0];
	}

	public long[] getLongArray(String key)
	{
		return this.tags.get(key) instanceof LongArrayTag tag ? tag.getAsLongArray() : new long[0];
	}

	/** The stored compound (live), or a new empty one that is not stored. */
	public CompoundTag getCompound(String key)
	{
		return this.tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/** The stored list (live) when its elements have this type id or it is empty, otherwise a new empty list. */
	public ListTag getList(String key, int type)
	{
		if (this.tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type))
			return list;

		return new ListTag();
	}

	/** Throws IllegalArgumentException when the key holds no UUID. */
	public UUID getUUID(String key)
	{
		return NbtUtils.loadUUID(this.tags.get(key));
	}

	public boolean hasUUID(String key)
	{
		return this.tags.get(key) instanceof IntArrayTag tag && tag.size() == 4;
	}

	/** Copies the other compound's entries in, merging nested compounds. */
	public CompoundTag merge(CompoundTag other)
	{
		for (Map.Entry<String, Tag> entry : other.tags.entrySet())
		{
			if (entry.getValue() instanceof CompoundTag nested && this.tags.get(entry.getKey()) instanceof CompoundTag own)
				own.merge(nested);
			else
				put(entry.getKey(), entry.getValue().copy());
		}

		return this;
	}

	@Override
	public CompoundTag copy()
	{
		Map<String, Tag> copy = new LinkedHashMap<>();

		for (Map.Entry<String, Tag> entry : this.tags.entrySet())
			copy.put(entry.getKey(), entry.getValue().copy());

		return new CompoundTag(copy);
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		for (Map.Entry<String, Tag> entry : this.tags.entrySet())
		{
			output.writeByte(entry.getValue().getId());
			output.writeUTF(entry.getKey());
			entry.getValue().write(output);
		}

		output.writeByte(Tag.TAG_END);
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("{");
		boolean first = true;

		for (Map.Entry<String, Tag> entry : this.tags.entrySet())
		{
			if (!first) builder.append(',');
			first = false;
			String key = entry.getKey();
			builder.append(SIMPLE_KEY.matcher(key).matches() ? key : StringTag.quoteAndEscape(key)).append(':').append(entry.getValue());
		}

		return builder.append('}').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof CompoundTag tag && this.tags.equals(tag.tags));
	}

	@Override
	public int hashCode()
	{
		return this.tags.hashCode();
	}
}
