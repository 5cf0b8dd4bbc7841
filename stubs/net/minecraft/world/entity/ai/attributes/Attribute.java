// Stand-in for Minecraft's Attribute (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.ai.attributes;

/**
 * A number a living entity has (health, attack damage...): its default base value and the range
 * its value is kept in.
 */
public class Attribute
{
	private final String descriptionId;
	private final double defaultValue;
	private final double minValue;
	private final double maxValue;

	public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue)
	{
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public String getDescriptionId()
	{
		return this.descriptionId;
	}

	public double getDefaultValue()
	{
		return this.defaultValue;
	}

	public double getMinValue()
	{
		return this.minValue;
	}

	public double getMaxValue()
	{
		return this.maxValue;
	}

	/** The value clamped into the range (NaN gives the minimum). */
	public double sanitizeValue(double value)
	{
		return Double.isNaN(value) ? this.minValue : Math.max(this.minValue, Math.min(this.maxValue, value));
	}

	@Override
	public String toString()
	{
		return this.descriptionId;
	}
}
