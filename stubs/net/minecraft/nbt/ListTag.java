// Stand-in for Minecraft's ListTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends CollectionTag<Tag>
{
	private final List<Tag> list = new ArrayList<>();

	@Override
	public byte getId()
	{
		return Tag.TAG_LIST;
	}

	public byte getElementType()
	{
		return this.list.isEmpty() ? Tag.TAG_END : this.list.get(0).getId();
	}

	@Override
	public Tag get(int index)
	{
		return this.list.get(index);
	}

	@Override
	public Tag set(int index, Tag tag)
	{
		return this.list.set(index, tag);
	}

	/**
	 * Mixed element types are accepted here. Minecraft throws when a tag's type differs from the
	 * list's.
	 */
	@Override
	public void add(int index, Tag tag)
	{
		this.list.add(index, tag);
	}

	@Override
	public Tag remove(int index)
	{
		return this.list.remove(index);
	}

	@Override
	public int size()
	{
		return this.list.size();
	}

	public CompoundTag getCompound(int index)
	{
		return this.list.get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	@Override
	public ListTag copy()
	{
		ListTag copy = new ListTag();

		for (Tag tag : this.list)
			copy.add(tag.copy());

		return copy;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeByte(this.getElementType());
		output.writeInt(this.list.size());

		for (Tag tag : this.list)
			tag.write(output);
	}
}
