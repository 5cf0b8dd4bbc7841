// Stand-in for Minecraft's ItemTransforms (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

/**
 * How a model is placed when held or shown as an item; the stand-in knows only "no transforms".
 */
public class ItemTransforms
{
	public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();

	public ItemTransforms()
	{
	}
}
