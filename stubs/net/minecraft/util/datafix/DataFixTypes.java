// Stand-in for Minecraft's DataFixTypes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util.datafix;

/**
 * The kinds of saved data a data fixer upgrades; the stand-in does no upgrading.
 */
public enum DataFixTypes
{
	LEVEL,
	PLAYER,
	SAVED_DATA_COMMAND_STORAGE
}
