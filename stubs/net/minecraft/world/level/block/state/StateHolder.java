// Stand-in for Minecraft's StateHolder (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S>
{
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	Map<Map<Property<?>, Comparable<?>>, S> statesByValues;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values)
	{
		this.owner = owner;
		this.values = values;
	}

	public boolean hasProperty(Property<?> property)
	{
		return this.values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property)
	{
		return (T) this.values.get(property);
	}

	/**
	 * A property the state lacks or a value outside its range gives null here, where Minecraft
	 * throws.
	 */
	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value)
	{
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(this.values);
		changed.put(property, value);
		return this.statesByValues.get(changed);
	}
}
