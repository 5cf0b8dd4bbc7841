// Stand-in for Minecraft's IntTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record IntTag(int data) implements Tag
{
	@Override
	public byte getId()
	{
		return Tag.TAG_INT;
	}

	@Override
	public Tag copy()
	{
		return this;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeInt(this.data);
	}
}
