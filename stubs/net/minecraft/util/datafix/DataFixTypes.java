// Stand-in for Minecraft's DataFixTypes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util.datafix;

public enum DataFixTypes
{
	SAVED_DATA_COMMAND_STORAGE
}
