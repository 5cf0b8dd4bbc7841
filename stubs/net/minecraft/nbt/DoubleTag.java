// Stand-in for Minecraft's DoubleTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag
{
	private final double data;

	private DoubleTag(double data)
	{
		this.data = data;
	}

	public static DoubleTag valueOf(double data)
	{
		return new DoubleTag(data);
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_DOUBLE;
	}

	@Override
	public Number getAsNumber()
	{
		return this.data;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeDouble(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "d";
	}
}
