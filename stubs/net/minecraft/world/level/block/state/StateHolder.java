// Stand-in for Minecraft's StateHolder (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * One combination of property values of an owner. Every combination exists once (built by the
 * StateDefinition), so setValue hands back the one state with the changed value.
 */
public abstract class StateHolder<O, S>
{
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	private Map<Property<?>, Map<Comparable<?>, S>> neighbours;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values)
	{
		this.owner = owner;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	public Collection<Property<?>> getProperties()
	{
		return this.values.keySet();
	}

	public Map<Property<?>, Comparable<?>> getValues()
	{
		return this.values;
	}

	public boolean hasProperty(Property<?> property)
	{
		return this.values.containsKey(property);
	}

	public <T extends Comparable<T>> T getValue(Property<T> property)
	{
		Comparable<?> value = this.values.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
		return property.getValueClass().cast(value);
	}

	public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property)
	{
		Comparable<?> value = this.values.get(property);
		return value == null ? Optional.empty() : Optional.of(property.getValueClass().cast(value));
	}

	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value)
	{
		Comparable<?> current = this.values.get(property);
		if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
		Map<Comparable<?>, S> byValue = this.neighbours.get(property);
		S state = byValue.get(value);
		if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner + ", it is not an allowed value");
		return state;
	}

	/**
	 * Links this state to its neighbours (the states differing in one value); run once by the
	 * StateDefinition after every state exists.
	 */
	void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> statesByValues)
	{
		Map<Property<?>, Map<Comparable<?>, S>> neighbours = new HashMap<>();
		for (Property<?> property : this.values.keySet())
		{
			Map<Comparable<?>, S> byValue = new HashMap<>();
			for (Comparable<?> value : property.getPossibleValues())
			{
				Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
				changed.put(property, value);
				byValue.put(value, statesByValues.get(changed));
			}
			neighbours.put(property, byValue);
		}
		this.neighbours = neighbours;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String valueName(Property property, Comparable value)
	{
		return property.getName(value);
	}

	@Override
	public String toString()
	{
		String text = String.valueOf(this.owner);
		if (!this.values.isEmpty())
		{
			text += this.values.entrySet().stream().map(entry -> entry.getKey().getName() + "=" + valueName(entry.getKey(), entry.getValue())).collect(Collectors.joining(",", "[", "]"));
		}
		return text;
	}
}
