// Stand-in for Minecraft's AttributeModifier (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

/**
 * A change to an attribute's value, known by its id.
 */
public record AttributeModifier(ResourceLocation id, double amount, AttributeModifier.Operation operation)
{
	/**
	 * ADD_VALUE adds to the base; ADD_MULTIPLIED_BASE adds amount × (base + additions);
	 * ADD_MULTIPLIED_TOTAL multiplies the result by (1 + amount).
	 */
	public enum Operation
	{
		ADD_VALUE,
		ADD_MULTIPLIED_BASE,
		ADD_MULTIPLIED_TOTAL
	}
}
