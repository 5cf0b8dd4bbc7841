// Stand-in for NeoForge's ModelProperty (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.model.data;

import java.util.function.Predicate;

/**
 * A key into ModelData; the predicate says which values it accepts (any by default).
 */
public class ModelProperty<T> implements Predicate<T>
{
	private final Predicate<T> predicate;

	public ModelProperty()
	{
		this(value -> true);
	}

	public ModelProperty(Predicate<T> predicate)
	{
		this.predicate = predicate;
	}

	@Override
	public boolean test(T value)
	{
		return this.predicate.test(value);
	}
}
