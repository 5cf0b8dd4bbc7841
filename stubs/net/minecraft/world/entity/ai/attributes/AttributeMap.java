// Stand-in for Minecraft's AttributeMap (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

/**
 * A living entity's attributes. Every attribute is there: one not set yet has its default base
 * value.
 */
public class AttributeMap
{
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeInstance getInstance(Holder<Attribute> attribute)
	{
		return this.instances.computeIfAbsent(attribute.value(), key -> new AttributeInstance(attribute));
	}

	public double getValue(Holder<Attribute> attribute)
	{
		return this.getInstance(attribute).getValue();
	}

	public double getBaseValue(Holder<Attribute> attribute)
	{
		return this.getInstance(attribute).getBaseValue();
	}
}
