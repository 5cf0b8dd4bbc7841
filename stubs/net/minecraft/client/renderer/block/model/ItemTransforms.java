// Stand-in for Minecraft's ItemTransforms (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms
{
	public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();
}
