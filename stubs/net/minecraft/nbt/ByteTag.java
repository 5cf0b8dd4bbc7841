// Stand-in for Minecraft's ByteTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record ByteTag(byte data) implements Tag
{
	@Override
	public byte getId()
	{
		return Tag.TAG_BYTE;
	}

	@Override
	public Tag copy()
	{
		return this;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeByte(this.data);
	}
}
