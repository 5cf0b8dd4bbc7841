// Stand-in for Minecraft's ComponentContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

public interface ComponentContents
{
	String getString();
}
