// Stand-in for Minecraft's TextureAtlasSprite (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/**
 * A texture placed at (x, y) on an atlas; its UVs are its corners as fractions of the atlas.
 */
public class TextureAtlasSprite
{
	private final ResourceLocation atlasLocation;
	private final SpriteContents contents;
	private final int x;
	private final int y;
	private final float u0;
	private final float u1;
	private final float v0;
	private final float v1;

	public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents, int atlasWidth, int atlasHeight, int x, int y)
	{
		this.atlasLocation = atlasLocation;
		this.contents = contents;
		this.x = x;
		this.y = y;
		this.u0 = (float) x / (float) atlasWidth;
		this.u1 = (float) (x + contents.width()) / (float) atlasWidth;
		this.v0 = (float) y / (float) atlasHeight;
		this.v1 = (float) (y + contents.height()) / (float) atlasHeight;
	}

	public ResourceLocation atlasLocation()
	{
		return this.atlasLocation;
	}

	public SpriteContents contents()
	{
		return this.contents;
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	public float getU0()
	{
		return this.u0;
	}

	public float getU1()
	{
		return this.u1;
	}

	public float getV0()
	{
		return this.v0;
	}

	public float getV1()
	{
		return this.v1;
	}

	/** The atlas u of a point at this fraction (0..1) across the sprite. */
	public float getU(float fraction)
	{
		return this.u0 + (this.u1 - this.u0) * fraction;
	}

	/** The atlas v of a point at this fraction (0..1) down the sprite. */
	public float getV(float fraction)
	{
		return this.v0 + (this.v1 - this.v0) * fraction;
	}

	@Override
	public String toString()
	{
		return "TextureAtlasSprite{contents='" + this.contents.name() + "', u0=" + this.u0 + ", u1=" + this.u1 + ", v0=" + this.v0 + ", v1=" + this.v1 + "}";
	}
}
