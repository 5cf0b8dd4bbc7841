// Stand-in for Minecraft's Property (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;
import java.util.regex.Pattern;

/**
 * A named block state property with a fixed, ordered set of values. Two properties are equal when
 * they have the same kind, name, value class and values.
 */
public abstract class Property<T extends Comparable<T>>
{
	private static final Pattern NAME_PATTERN = Pattern.compile("^[a-z0-9_]+$");

	private final Class<T> clazz;
	private final String name;

	protected Property(String name, Class<T> clazz)
	{
		if (!NAME_PATTERN.matcher(name).matches()) throw new IllegalArgumentException("Invalid property name: " + name);
		this.clazz = clazz;
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public Class<T> getValueClass()
	{
		return this.clazz;
	}

	public abstract Collection<T> getPossibleValues();

	/** The name of a value as written in a state string. */
	public abstract String getName(T value);

	public abstract Optional<T> getValue(String valueName);

	@Override
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (other == null || other.getClass() != this.getClass()) return false;
		Property<?> property = (Property<?>) other;
		return this.clazz.equals(property.clazz) && this.name.equals(property.name) && this.getPossibleValues().equals(property.getPossibleValues());
	}

	@Override
	public int hashCode()
	{
		return 31 * (31 * this.clazz.hashCode() + this.name.hashCode()) + this.getPossibleValues().hashCode();
	}

	@Override
	public String toString()
	{
		return this.getClass().getSimpleName() + "{name=" + this.name + ", clazz=" + this.clazz.getSimpleName() + ", values=" + this.getPossibleValues() + "}";
	}
}
