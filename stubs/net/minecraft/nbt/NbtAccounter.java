// Stand-in for Minecraft's NbtAccounter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

// the stand-in reads without a quota
public class NbtAccounter
{
	public static NbtAccounter unlimitedHeap()
	{
		return new NbtAccounter();
	}
}
