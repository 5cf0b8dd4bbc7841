// Stand-in for Minecraft's ByteArrayTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag implements Tag
{
	private final byte[] data;

	public ByteArrayTag(byte[] data)
	{
		this.data = data;
	}

	public byte[] getAsByteArray()
	{
		return this.data;
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_BYTE_ARRAY;
	}

	@Override
	public Tag copy()
	{
		return new ByteArrayTag(this.data.clone());
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeInt(this.data.length);
		output.write(this.data);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ByteArrayTag tag && Arrays.equals(this.data, tag.data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(this.data);
	}
}
