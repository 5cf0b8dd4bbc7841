package dallelin.core.client.model.data;

import java.util.function.Predicate;

/**
 * A key of RenderData. Keys are compared by identity; the predicate decides which values the key
 * accepts.
 */
public class DataKey<T>
{
	/**
	 * Called on every value given to RenderData.with; a refused value changes nothing.
	 */
	private final Predicate<T> validator;

	public DataKey(Predicate<T> validator)
	{
		this.validator = validator;
	}

	public boolean isValid(T value)
	{
		return validator.test(value);
	}
}
