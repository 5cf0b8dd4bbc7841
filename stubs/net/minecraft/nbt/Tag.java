// Stand-in for Minecraft's Tag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag
{
	/**
	 * Minecraft also defines short, long, float, double and long-array ids.
	 */
	byte TAG_END = 0;
	byte TAG_BYTE = 1;
	byte TAG_INT = 3;
	byte TAG_BYTE_ARRAY = 7;
	byte TAG_STRING = 8;
	byte TAG_LIST = 9;
	byte TAG_COMPOUND = 10;
	byte TAG_INT_ARRAY = 11;

	byte getId();

	Tag copy();

	void write(DataOutput output) throws IOException;
}
