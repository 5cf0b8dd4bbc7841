// Stand-in for Minecraft's ModelBaker (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface ModelBaker
{
	UnbakedModel getModel(ResourceLocation location);
}
