// Stand-in for Minecraft's BakedQuad (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class BakedQuad
{
	// Each vertex holds x, y, z, u, v as float bits.
	public static final int VERTEX_SIZE = 5;

	protected final int[] vertices;
	protected final int tintIndex;
	protected final Direction direction;
	protected final TextureAtlasSprite sprite;

	public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite)
	{
		this.vertices = vertices;
		this.tintIndex = tintIndex;
		this.direction = direction;
		this.sprite = sprite;
	}

	public int[] getVertices()
	{
		return this.vertices;
	}

	public int getTintIndex()
	{
		return this.tintIndex;
	}

	public Direction getDirection()
	{
		return this.direction;
	}

	public TextureAtlasSprite getSprite()
	{
		return this.sprite;
	}
}
