// Stand-in for Minecraft's LongTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag
{
	private final long data;

	private LongTag(long data)
	{
		this.data = data;
	}

	public static LongTag valueOf(long data)
	{
		return new LongTag(data);
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_LONG;
	}

	@Override
	public Number getAsNumber()
	{
		return this.data;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeLong(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "L";
	}
}
