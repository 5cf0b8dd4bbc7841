// Stand-in for Minecraft's NbtAccounterException (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

/**
 * Thrown when NBT being read is bigger or deeper than its NbtAccounter allows.
 */
public class NbtAccounterException extends RuntimeException
{
	public NbtAccounterException(String message)
	{
		super(message);
	}
}
