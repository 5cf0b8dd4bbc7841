// Stand-in for Minecraft's TextureAtlas (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.texture;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * The sprites stitched onto one atlas. Sprites are added by the host (16x16 each, laid out in
 * rows across a 1024x1024 sheet); a name not on the atlas gives the missing sprite, which every
 * atlas has.
 */
public class TextureAtlas
{
	public static final int SIZE = 1024;
	private static final int CELL = 16;

	private final ResourceLocation location;
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();

	public TextureAtlas(ResourceLocation location)
	{
		this.location = location;
		this.addSprite(MissingTextureAtlasSprite.getLocation());
	}

	public ResourceLocation location()
	{
		return this.location;
	}

	/**
	 * Host-only: puts a 16x16 texture on the atlas (once) and returns its sprite.
	 */
	public TextureAtlasSprite addSprite(ResourceLocation name)
	{
		return this.sprites.computeIfAbsent(name, n ->
		{
			int index = this.sprites.size();
			int perRow = SIZE / CELL;
			return new TextureAtlasSprite(this.location, new SpriteContents(n, CELL, CELL), SIZE, SIZE, (index % perRow) * CELL, (index / perRow) * CELL);
		});
	}

	public TextureAtlasSprite getSprite(ResourceLocation name)
	{
		TextureAtlasSprite sprite = this.sprites.get(name);
		return sprite != null ? sprite : this.sprites.get(MissingTextureAtlasSprite.getLocation());
	}

	/** Host-only. */
	public Map<ResourceLocation, TextureAtlasSprite> getSprites()
	{
		return Collections.unmodifiableMap(this.sprites);
	}
}
