// Stand-in for Minecraft's IntegerProperty (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class IntegerProperty extends Property<Integer>
{
	private final List<Integer> values;
	private final int min;
	private final int max;

	protected IntegerProperty(String name, int min, int max)
	{
		super(name, Integer.class);
		if (min < 0) throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		if (max <= min) throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		this.min = min;
		this.max = max;
		List<Integer> values = new ArrayList<>();
		for (int i = min; i <= max; i++) values.add(i);
		this.values = List.copyOf(values);
	}

	/** Values min to max, both included. */
	public static IntegerProperty create(String name, int min, int max)
	{
		return new IntegerProperty(name, min, max);
	}

	public int getMin()
	{
		return this.min;
	}

	public int getMax()
	{
		return this.max;
	}

	@Override
	public Collection<Integer> getPossibleValues()
	{
		return this.values;
	}

	@Override
	public String getName(Integer value)
	{
		return value.toString();
	}

	@Override
	public Optional<Integer> getValue(String valueName)
	{
		try
		{
			int value = Integer.parseInt(valueName);
			return value >= this.min && value <= this.max ? Optional.of(value) : Optional.empty();
		}
		catch (NumberFormatException e)
		{
			return Optional.empty();
		}
	}
}
