// Stand-in for Minecraft's Material (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlasLocation, ResourceLocation texture)
{
	public TextureAtlasSprite sprite()
	{
		return Minecraft.getInstance().getTextureAtlas(this.atlasLocation).apply(this.texture);
	}
}
