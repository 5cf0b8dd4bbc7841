// Stand-in for Minecraft's IntArrayTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag implements Tag
{
	private final int[] data;

	public IntArrayTag(int[] data)
	{
		this.data = data;
	}

	public int[] getAsIntArray()
	{
		return this.data;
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
	public boolean equals(Object other)
	{
		return other instanceof IntArrayTag tag && Arrays.equals(this.data, tag.data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(this.data);
	}
}
