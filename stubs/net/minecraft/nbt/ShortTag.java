// Stand-in for Minecraft's ShortTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag
{
	private final short data;

	private ShortTag(short data)
	{
		this.data = data;
	}

	public static ShortTag valueOf(short data)
	{
		return new ShortTag(data);
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_SHORT;
	}

	@Override
	public Number getAsNumber()
	{
		return this.data;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeShort(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "s";
	}
}
