// Stand-in for Minecraft's ModelBaker (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface ModelBaker
{
	/** The unbaked model at this location, or the missing model when there is none. */
	UnbakedModel getModel(ResourceLocation location);

	BakedModel bake(ResourceLocation location, ModelState state);
}
