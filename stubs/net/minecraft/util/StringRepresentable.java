// Stand-in for Minecraft's StringRepresentable (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

public interface StringRepresentable
{
	String getSerializedName();
}
