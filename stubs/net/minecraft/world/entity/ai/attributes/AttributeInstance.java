// Stand-in for Minecraft's AttributeInstance (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance
{
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute)
	{
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	public void setBaseValue(double baseValue)
	{
		this.baseValue = baseValue;
	}

	/**
	 * Modifiers are ignored; Minecraft applies them before clamping.
	 */
	public double getValue()
	{
		return this.attribute.sanitizeValue(this.baseValue);
	}
}
