// Stand-in for Minecraft's ItemOverrides (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

public class ItemOverrides
{
	public static final ItemOverrides EMPTY = new ItemOverrides();
}
