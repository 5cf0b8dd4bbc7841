// Stand-in for Minecraft's StateDefinition (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Every state of an owner: one per combination of its properties' values.
 */
public class StateDefinition<O, S extends StateHolder<O, S>>
{
	private final O owner;
	private final Map<String, Property<?>> propertiesByName;
	private final List<S> states;

	protected StateDefinition(StateDefinition.Factory<O, S> factory, O owner, Map<String, Property<?>> propertiesByName)
	{
		this.owner = owner;
		this.propertiesByName = Collections.unmodifiableMap(new TreeMap<>(propertiesByName));

		// The cartesian product of all values, properties taken in name order.
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : this.propertiesByName.values())
		{
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> partial : combinations)
			{
				for (Comparable<?> value : property.getPossibleValues())
				{
					Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(partial);
					extended.put(property, value);
					next.add(extended);
				}
			}
			combinations = next;
		}

		Map<Map<Property<?>, Comparable<?>>, S> statesByValues = new HashMap<>();
		List<S> states = new ArrayList<>();
		for (Map<Property<?>, Comparable<?>> values : combinations)
		{
			S state = factory.create(owner, values);
			statesByValues.put(values, state);
			states.add(state);
		}
		for (S state : states) state.populateNeighbours(statesByValues);
		this.states = List.copyOf(states);
	}

	public List<S> getPossibleStates()
	{
		return this.states;
	}

	/** The first state: every property at its first value. */
	public S any()
	{
		return this.states.get(0);
	}

	public O getOwner()
	{
		return this.owner;
	}

	public Collection<Property<?>> getProperties()
	{
		return this.propertiesByName.values();
	}

	public Property<?> getProperty(String name)
	{
		return this.propertiesByName.get(name);
	}

	@Override
	public String toString()
	{
		return "StateDefinition{owner=" + this.owner + ", properties=" + this.propertiesByName.keySet() + "}";
	}

	/** Makes the state object for one combination of values. */
	@FunctionalInterface
	public interface Factory<O, S>
	{
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	/**
	 * Collects the properties of an owner; create() builds the definition from what was added.
	 */
	public static class Builder<O, S extends StateHolder<O, S>>
	{
		private static final Pattern NAME_PATTERN = Pattern.compile("^[a-z0-9_]+$");

		private final O owner;
		private final Map<String, Property<?>> properties = new HashMap<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		/** Validates and stores each property; a name already taken fails. */
		public StateDefinition.Builder<O, S> add(Property<?>... properties)
		{
			for (Property<?> property : properties)
			{
				this.validateProperty(property);
				this.properties.put(property.getName(), property);
			}
			return this;
		}

		protected <T extends Comparable<T>> void validateProperty(Property<T> property)
		{
			String name = property.getName();
			if (!NAME_PATTERN.matcher(name).matches()) throw new IllegalArgumentException(this.owner + " has invalidly named property: " + name);

			Collection<T> values = property.getPossibleValues();
			if (values.size() <= 1) throw new IllegalArgumentException(this.owner + " attempted use property " + name + " with <= 1 possible values");
			for (T value : values)
			{
				String valueName = property.getName(value);
				if (!NAME_PATTERN.matcher(valueName).matches()) throw new IllegalArgumentException(this.owner + " has property: " + name + " with invalidly named value: " + valueName);
			}

			if (this.properties.containsKey(name)) throw new IllegalArgumentException(this.owner + " has duplicate property: " + name);
		}

		public StateDefinition<O, S> create(StateDefinition.Factory<O, S> factory)
		{
			return new StateDefinition<>(factory, this.owner, this.properties);
		}
	}
}
