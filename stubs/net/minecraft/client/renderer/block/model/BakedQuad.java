// Stand-in for Minecraft's BakedQuad (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

/**
 * Four vertices of one face with the sprite it shows. Each vertex is 8 ints: x, y, z (float
 * bits, block units 0..1), colour (ARGB), u, v (float bits, atlas UVs), light, packed normal.
 */
public class BakedQuad
{
	public static final int VERTEX_SIZE = 8;

	protected final int[] vertices;
	protected final int tintIndex;
	protected final Direction direction;
	protected final TextureAtlasSprite sprite;
	private final boolean shade;

	public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade)
	{
		this.vertices = vertices;
		this.tintIndex = tintIndex;
		this.direction = direction;
		this.sprite = sprite;
		this.shade = shade;
	}

	public int[] getVertices()
	{
		return this.vertices;
	}

	public boolean isTinted()
	{
		return this.tintIndex != -1;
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

	public boolean isShade()
	{
		return this.shade;
	}

	/** Host-only: the position of vertex i (0..3). */
	public Vector3f getPosition(int i)
	{
		int o = i * VERTEX_SIZE;
		return new Vector3f(Float.intBitsToFloat(this.vertices[o]), Float.intBitsToFloat(this.vertices[o + 1]), Float.intBitsToFloat(this.vertices[o + 2]));
	}

	/** Host-only: the atlas u of vertex i (0..3). */
	public float getU(int i)
	{
		return Float.intBitsToFloat(this.vertices[i * VERTEX_SIZE + 4]);
	}

	/** Host-only: the atlas v of vertex i (0..3). */
	public float getV(int i)
	{
		return Float.intBitsToFloat(this.vertices[i * VERTEX_SIZE + 5]);
	}

	@Override
	public String toString()
	{
		return "BakedQuad{" + this.direction + ", sprite=" + this.sprite.contents().name() + ", tint=" + this.tintIndex + "}";
	}
}
