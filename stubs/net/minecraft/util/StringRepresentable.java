// Stand-in for Minecraft's StringRepresentable (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

/**
 * A value with a stable lower-case name, as saved (e.g. block state property values).
 */
public interface StringRepresentable
{
	String getSerializedName();
}
