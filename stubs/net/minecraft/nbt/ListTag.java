// Stand-in for Minecraft's ListTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A list of tags of one type: the first element fixes the type, and an element of another type is
 * refused with UnsupportedOperationException.
 */
public class ListTag extends CollectionTag<Tag>
{
	private final List<Tag> list;
	private byte type;

	public ListTag()
	{
		this(new ArrayList<>(), Tag.TAG_END);
	}

	ListTag(List<Tag> list, byte type)
	{
		this.list = list;
		this.type = type;
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_LIST;
	}

	@Override
	public byte getElementType()
	{
		return this.type;
	}

	private boolean accepts(Tag tag)
	{
		Objects.requireNonNull(tag);
		if (tag.getId() == Tag.TAG_END) return false;
		if (this.type == Tag.TAG_END || this.list.isEmpty())
		{
			this.type = tag.getId();
			return true;
		}

		return this.type == tag.getId();
	}

	@Override
	public Tag get(int index)
	{
		return this.list.get(index);
	}

	@Override
	public Tag set(int index, Tag tag)
	{
		Tag old = this.list.get(index);
		if (this.list.size() == 1) this.type = Tag.TAG_END;
		if (!accepts(tag))
		{
			this.type = old.getId();
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + this.type);
		}

		return this.list.set(index, tag);
	}

	@Override
	public void add(int index, Tag tag)
	{
		if (!accepts(tag))
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + this.type);

		this.list.add(index, tag);
	}

	@Override
	public Tag remove(int index)
	{
		Tag old = this.list.remove(index);
		if (this.list.isEmpty()) this.type = Tag.TAG_END;
		return old;
	}

	@Override
	public void clear()
	{
		this.list.clear();
		this.type = Tag.TAG_END;
	}

	@Override
	public int size()
	{
		return this.list.size();
	}

	/** The compound at index, or a new empty one when that element is no compound. */
	public CompoundTag getCompound(int index)
	{
		return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public ListTag getList(int index)
	{
		return index >= 0 && index < size() && get(index) instanceof ListTag tag ? tag : new ListTag();
	}

	/** The string at index ("" when missing), or the SNBT of another kind of element. */
	public String getString(int index)
	{
		return index >= 0 && index < size() ? get(index).getAsString() : "";
	}

	public int getInt(int index)
	{
		return index >= 0 && index < size() && get(index) instanceof NumericTag tag ? tag.getAsInt() : 0;
	}

	public double getDouble(int index)
	{
		return index >= 0 && index < size() && get(index) instanceof NumericTag tag ? tag.getAsDouble() : 0.0D;
	}

	public float getFloat(int index)
	{
		return index >= 0 && index < size() && get(index) instanceof NumericTag tag ? tag.getAsFloat() : 0.0F;
	}

	public int[] getIntArray(int index)
	{
		return index >= 0 && index < size() && get(index) instanceof IntArrayTag tag ? tag.getAsIntArray() : new int[0];
	}

	@Override
	public ListTag copy()
	{
		List<Tag> copy = new ArrayList<>(this.list.size());

		for (Tag tag : this.list)
			copy.add(tag.copy());

		return new ListTag(copy, this.type);
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeByte(this.list.isEmpty() ? Tag.TAG_END : this.type);
		output.writeInt(this.list.size());

		for (Tag tag : this.list)
			tag.write(output);
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("[");

		for (int i = 0; i < this.list.size(); i++)
			builder.append(i > 0 ? "," : "").append(this.list.get(i));

		return builder.append(']').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof ListTag tag && this.list.equals(tag.list));
	}

	@Override
	public int hashCode()
	{
		return this.list.hashCode();
	}
}
