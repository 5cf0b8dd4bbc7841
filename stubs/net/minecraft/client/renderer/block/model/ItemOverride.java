// Stand-in for Minecraft's ItemOverride (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * An item model's "overrides" entry: the model to use when every item property reaches its value.
 */
public class ItemOverride
{
	private final ResourceLocation model;
	private final Map<ResourceLocation, Float> predicates;

	public ItemOverride(ResourceLocation model, Map<ResourceLocation, Float> predicates)
	{
		this.model = model;
		this.predicates = Map.copyOf(predicates);
	}

	public ResourceLocation getModel()
	{
		return this.model;
	}

	public Map<ResourceLocation, Float> getPredicates()
	{
		return this.predicates;
	}
}
