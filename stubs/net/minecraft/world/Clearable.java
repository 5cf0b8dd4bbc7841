// Stand-in for Minecraft's Clearable (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world;

public interface Clearable
{
	void clearContent();
}
