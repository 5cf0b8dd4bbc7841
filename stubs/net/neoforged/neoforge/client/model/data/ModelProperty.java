// Stand-in for NeoForge's ModelProperty (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.model.data;

import java.util.function.Predicate;

public class ModelProperty<T> implements Predicate<T>
{
	@Override
	public boolean test(T value)
	{
		// Accepts every value; NeoForge's property can be given a predicate instead.
		return true;
	}
}
