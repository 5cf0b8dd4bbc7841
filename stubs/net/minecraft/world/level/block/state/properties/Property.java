// Stand-in for Minecraft's Property (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>>
{
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values)
	{
		this.name = name;
		this.values = values;
	}

	public String getName()
	{
		return this.name;
	}

	public List<T> getPossibleValues()
	{
		return this.values;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof Property<?> property && property.getClass() == this.getClass() && property.name.equals(this.name) && property.values.equals(this.values);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.name.hashCode() + this.values.hashCode();
	}
}
