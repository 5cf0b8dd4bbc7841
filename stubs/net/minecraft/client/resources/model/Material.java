// Stand-in for Minecraft's Material (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/**
 * A texture on an atlas.
 */
public class Material
{
	private final ResourceLocation atlasLocation;
	private final ResourceLocation texture;

	public Material(ResourceLocation atlasLocation, ResourceLocation texture)
	{
		this.atlasLocation = atlasLocation;
		this.texture = texture;
	}

	public ResourceLocation atlasLocation()
	{
		return this.atlasLocation;
	}

	public ResourceLocation texture()
	{
		return this.texture;
	}

	/** The sprite of this texture on the game's atlas (the missing sprite when it is not there). */
	public TextureAtlasSprite sprite()
	{
		return Minecraft.getInstance().getTextureAtlas(this.atlasLocation).apply(this.texture);
	}

	@Override
	public boolean equals(Object obj)
	{
		return this == obj || obj instanceof Material other && this.atlasLocation.equals(other.atlasLocation) && this.texture.equals(other.texture);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.atlasLocation, this.texture);
	}

	@Override
	public String toString()
	{
		return "Material{atlasLocation=" + this.atlasLocation + ", texture=" + this.texture + "}";
	}
}
