// Stand-in for Minecraft's StateDefinition (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>>
{
	private final List<S> states;

	/**
	 * Properties are combined in the builder's hash order, not sorted by name as in Minecraft, so
	 * state order and any() can differ.
	 */
	protected StateDefinition(StateDefinition.Factory<O, S> factory, O owner, Map<String, Property<?>> properties)
	{
		List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
		for (Property<?> property : properties.values())
		{
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> partial : combinations)
			{
				for (Comparable<?> value : property.getPossibleValues())
				{
					Map<Property<?>, Comparable<?>> extended = new HashMap<>(partial);
					extended.put(property, value);
					next.add(extended);
				}
			}
			combinations = next;
		}

		Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
		for (Map<Property<?>, Comparable<?>> values : combinations) byValues.put(values, factory.create(owner, values));
		for (S state : byValues.values()) state.statesByValues = byValues;
		this.states = List.copyOf(byValues.values());
	}

	public List<S> getPossibleStates()
	{
		return this.states;
	}

	public S any()
	{
		return this.states.get(0);
	}

	public interface Factory<O, S>
	{
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>>
	{
		private final O owner;
		private final Map<String, Property<?>> properties = new HashMap<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		public StateDefinition.Builder<O, S> add(Property<?>... properties)
		{
			for (Property<?> property : properties)
			{
				this.validateProperty(property);
				this.properties.put(property.getName(), property);
			}
			return this;
		}

		/**
		 * Only rejects a duplicate name; Minecraft also rejects badly formed names and
		 * single-valued properties.
		 */
		protected <T extends Comparable<T>> void validateProperty(Property<T> property)
		{
			if (this.properties.containsKey(property.getName())) throw new IllegalArgumentException(this.owner + " has duplicate property: " + property.getName());
		}

		public StateDefinition<O, S> create(StateDefinition.Factory<O, S> factory)
		{
			return new StateDefinition<>(factory, this.owner, this.properties);
		}
	}
}
