// Stand-in for Minecraft's Tag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * An NBT value. Ids follow the binary NBT format.
 */
public interface Tag
{
	byte TAG_END = 0;
	byte TAG_BYTE = 1;
	byte TAG_SHORT = 2;
	byte TAG_INT = 3;
	byte TAG_LONG = 4;
	byte TAG_FLOAT = 5;
	byte TAG_DOUBLE = 6;
	byte TAG_BYTE_ARRAY = 7;
	byte TAG_STRING = 8;
	byte TAG_LIST = 9;
	byte TAG_COMPOUND = 10;
	byte TAG_INT_ARRAY = 11;
	byte TAG_LONG_ARRAY = 12;
	/** For CompoundTag.contains(key, type): any of the numeric ids 1..6. */
	int TAG_ANY_NUMERIC = 99;

	byte getId();

	/** A deep copy (immutable values may answer themselves). */
	Tag copy();

	/** Host-only: writes the payload (no id, no name) in the binary NBT format. */
	void write(DataOutput output) throws IOException;

	/** The plain text of a value (the string itself for a StringTag, SNBT otherwise). */
	default String getAsString()
	{
		return toString();
	}
}
