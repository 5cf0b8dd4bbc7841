// Stand-in for Minecraft's NbtUtils (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.util.UUID;

public final class NbtUtils
{
	public static IntArrayTag createUUID(UUID uuid)
	{
		long most = uuid.getMostSignificantBits();
		long least = uuid.getLeastSignificantBits();
		return new IntArrayTag(new int[] { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least });
	}

	public static UUID loadUUID(Tag tag)
	{
		int[] ints = ((IntArrayTag) tag).getAsIntArray();

		if (ints.length != 4)
			throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + ints.length);

		return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
	}
}
