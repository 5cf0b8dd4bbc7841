// Stand-in for Minecraft's Attribute (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.ai.attributes;

public class Attribute
{
	private final double defaultValue;
	private final double minValue;
	private final double maxValue;

	public Attribute(double defaultValue, double minValue, double maxValue)
	{
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public double getDefaultValue()
	{
		return this.defaultValue;
	}

	public double sanitizeValue(double value)
	{
		return Math.max(this.minValue, Math.min(this.maxValue, value));
	}
}
