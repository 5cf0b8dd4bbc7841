// Stand-in for Minecraft's EnumProperty (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.util.StringRepresentable;

/**
 * A property over some or all constants of an enum; values are named by getSerializedName.
 */
public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T>
{
	private final List<T> values;
	private final Map<String, T> names = new HashMap<>();

	protected EnumProperty(String name, Class<T> clazz, Collection<T> values)
	{
		super(name, clazz);
		if (values.isEmpty()) throw new IllegalArgumentException("Property " + name + " has no values");
		this.values = List.copyOf(values);
		for (T value : this.values)
		{
			String valueName = value.getSerializedName();
			if (this.names.containsKey(valueName)) throw new IllegalArgumentException("Multiple values have the same name '" + valueName + "'");
			this.names.put(valueName, value);
		}
	}

	/** Every constant of the enum, in declaration order. */
	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz)
	{
		return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
	}

	@SafeVarargs
	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz, T... values)
	{
		return new EnumProperty<>(name, clazz, Arrays.asList(values));
	}

	@Override
	public Collection<T> getPossibleValues()
	{
		return this.values;
	}

	@Override
	public String getName(T value)
	{
		return value.getSerializedName();
	}

	@Override
	public Optional<T> getValue(String valueName)
	{
		return Optional.ofNullable(this.names.get(valueName));
	}
}
