// Stand-in for Minecraft's MissingTextureAtlasSprite (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public final class MissingTextureAtlasSprite
{
	private static final ResourceLocation LOCATION = ResourceLocation.fromNamespaceAndPath("minecraft", "missingno");

	public static ResourceLocation getLocation()
	{
		return LOCATION;
	}
}
