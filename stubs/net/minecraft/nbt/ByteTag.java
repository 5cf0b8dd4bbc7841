// Stand-in for Minecraft's ByteTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag
{
	public static final ByteTag ZERO = new ByteTag((byte) 0);
	public static final ByteTag ONE = new ByteTag((byte) 1);

	private final byte data;

	private ByteTag(byte data)
	{
		this.data = data;
	}

	public static ByteTag valueOf(byte data)
	{
		return new ByteTag(data);
	}

	public static ByteTag valueOf(boolean data)
	{
		return data ? ONE : ZERO;
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_BYTE;
	}

	@Override
	public Number getAsNumber()
	{
		return this.data;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeByte(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "b";
	}
}
