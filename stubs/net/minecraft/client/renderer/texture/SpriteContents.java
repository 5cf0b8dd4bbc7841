// Stand-in for Minecraft's SpriteContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/**
 * A texture's name and size in pixels (no image data is kept).
 */
public class SpriteContents
{
	private final ResourceLocation name;
	private final int width;
	private final int height;

	public SpriteContents(ResourceLocation name, int width, int height)
	{
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public ResourceLocation name()
	{
		return this.name;
	}

	public int width()
	{
		return this.width;
	}

	public int height()
	{
		return this.height;
	}

	@Override
	public String toString()
	{
		return "SpriteContents{name=" + this.name + ", size=" + this.width + "x" + this.height + "}";
	}
}
