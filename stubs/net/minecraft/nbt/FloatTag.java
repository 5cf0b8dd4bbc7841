// Stand-in for Minecraft's FloatTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag
{
	private final float data;

	private FloatTag(float data)
	{
		this.data = data;
	}

	public static FloatTag valueOf(float data)
	{
		return new FloatTag(data);
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_FLOAT;
	}

	@Override
	public Number getAsNumber()
	{
		return this.data;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeFloat(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "f";
	}
}
