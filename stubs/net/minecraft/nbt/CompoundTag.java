// Stand-in for Minecraft's CompoundTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag
{
	/**
	 * Keys keep their insertion order here, both when listed and when written. Minecraft's
	 * compound uses a hash map instead.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId()
	{
		return Tag.TAG_COMPOUND;
	}

	public Set<String> getAllKeys()
	{
		return this.tags.keySet();
	}

	public boolean isEmpty()
	{
		return this.tags.isEmpty();
	}

	public boolean contains(String key)
	{
		return this.tags.containsKey(key);
	}

	/**
	 * Type 99, Minecraft's any-number type, matches nothing here.
	 */
	public boolean contains(String key, int type)
	{
		return this.tags.get(key) != null && this.tags.get(key).getId() == type;
	}

	public Tag get(String key)
	{
		return this.tags.get(key);
	}

	public Tag put(String key, Tag tag)
	{
		return this.tags.put(key, tag);
	}

	public void remove(String key)
	{
		this.tags.remove(key);
	}

	public void putByte(String key, byte value)
	{
		this.put(key, new ByteTag(value));
	}

	public void putInt(String key, int value)
	{
		this.put(key, new IntTag(value));
	}

	public void putBoolean(String key, boolean value)
	{
		this.putByte(key, (byte) (value ? 1 : 0));
	}

	public void putString(String key, String value)
	{
		this.put(key, new StringTag(value));
	}

	public void putByteArray(String key, byte[] value)
	{
		this.put(key, new ByteArrayTag(value));
	}

	public void putUUID(String key, UUID value)
	{
		this.put(key, NbtUtils.createUUID(value));
	}

	public byte getByte(String key)
	{
		return this.tags.get(key) instanceof ByteTag tag ? tag.data() : 0;
	}

	/**
	 * Only an IntTag is read here, and getByte reads only a ByteTag. Minecraft's number getters
	 * accept any number tag.
	 */
	public int getInt(String key)
	{
		return this.tags.get(key) instanceof IntTag tag ? tag.data() : 0;
	}

	public boolean getBoolean(String key)
	{
		return this.getByte(key) != 0;
	}

	public String getString(String key)
	{
		return this.tags.get(key) instanceof StringTag tag ? tag.data() : "";
	}

	public byte[] getByteArray(String key)
	{
		return this.tags.get(key) instanceof ByteArrayTag tag ? tag.getAsByteArray() : new byte[0];
	}

	public CompoundTag getCompound(String key)
	{
		return this.tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public ListTag getList(String key, int type)
	{
		return this.tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type) ? list : new ListTag();
	}

	public UUID getUUID(String key)
	{
		return NbtUtils.loadUUID(this.tags.get(key));
	}

	@Override
	public CompoundTag copy()
	{
		CompoundTag copy = new CompoundTag();
		this.tags.forEach((key, tag) -> copy.put(key, tag.copy()));
		return copy;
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
	public boolean equals(Object other)
	{
		return other instanceof CompoundTag tag && this.tags.equals(tag.tags);
	}

	@Override
	public int hashCode()
	{
		return this.tags.hashCode();
	}
}
