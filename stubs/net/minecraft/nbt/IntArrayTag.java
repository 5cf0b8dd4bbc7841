// Stand-in for Minecraft's IntArrayTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag implements Tag
{
	private int[] data;

	public IntArrayTag(int[] data)
	{
		this.data = data;
	}

	public int[] getAsIntArray()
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
		return Tag.TAG_INT_ARRAY;
	}

	@Override
	public Tag copy()
	{
		return new IntArrayTag(this.data.clone());
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeInt(this.data.length);

		for (int value : this.data)
			output.writeInt(value);
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("[I;");

		for (int i = 0; i < this.data.length; i++)
			builder.append(i > 0 ? "," : "").append(this.data[i]);

		return builder.append(']').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof IntArrayTag tag && Arrays.equals(this.data, tag.data));
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(this.data);
	}
}
