// Stand-in for Minecraft's IntTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag
{
	private final int data;

	private IntTag(int data)
	{
		this.data = data;
	}

	public static IntTag valueOf(int data)
	{
		return new IntTag(data);
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_INT;
	}

	@Override
	public Number getAsNumber()
	{
		return this.data;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeInt(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "";
	}
}
