// Stand-in for Minecraft's EndTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;

/**
 * The end marker of a compound; also what a null tag is written as on the network.
 */
public class EndTag implements Tag
{
	public static final EndTag INSTANCE = new EndTag();

	private EndTag()
	{
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_END;
	}

	@Override
	public Tag copy()
	{
		return this;
	}

	@Override
	public void write(DataOutput output)
	{
	}

	@Override
	public String toString()
	{
		return "END";
	}
}
