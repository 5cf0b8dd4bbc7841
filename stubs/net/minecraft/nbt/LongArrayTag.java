// Stand-in for Minecraft's LongArrayTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class LongArrayTag implements Tag
{
	private long[] data;

	public LongArrayTag(long[] data)
	{
		this.data = data;
	}

	public long[] getAsLongArray()
	{
		return this.data;
	}

	public int size()
	{
		return this.data.length;
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_LONG_ARRAY;
	}

	@Override
	public Tag copy()
	{
		return new LongArrayTag(this.data.clone());
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeInt(this.data.length);

		for (long value : this.data)
			output.writeLong(value);
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("[L;");

		for (int i = 0; i < this.data.length; i++)
			builder.append(i > 0 ? "," : "").append(this.data[i]).append('L');

		return builder.append(']').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof LongArrayTag tag && Arrays.equals(this.data, tag.data));
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(this.data);
	}
}
