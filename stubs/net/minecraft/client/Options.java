// Stand-in for Minecraft's Options (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client;

/**
 * The game options; the stand-in keeps only the key mappings (those registered by mods).
 */
public class Options
{
	public KeyMapping[] keyMappings = new KeyMapping[0];
}
