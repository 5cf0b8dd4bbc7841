package dallelin.core.client.model.data;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Immutable per-block data for model rendering. Equal contents give equal RenderData, so it can
 * serve as a cache key.
 */
public final class RenderData
{
	public static final RenderData EMPTY = new RenderData(ImmutableMap.of());

	private final Map<DataKey<?>, Object> data;

	private RenderData(Map<DataKey<?>, Object> data)
	{
		this.data = data;
	}

	public boolean isEmpty()
	{
		return data.isEmpty();
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataKey<T> key)
	{
		// A key never set gives null; the cast holds because with only stores values typed by
		// their key.
		return (T) data.get(key);
	}

	/**
	 * A copy with the value set under the key; a value the key refuses leaves this unchanged.
	 */
	public <T> RenderData with(DataKey<T> key, T value)
	{
		if (!key.isValid(value)) return this;

		ImmutableMap.Builder<DataKey<?>, Object> builder = ImmutableMap.builder();
		// The key's old entry is left out, so the builder never gets a duplicate key, which
		// ImmutableMap.Builder refuses when building.
		data.forEach((k, v) -> { if (k != key) builder.put(k, v); });

		return new RenderData(builder.put(key, value).build());
	}

	@Override
	public boolean equals(Object obj)
	{
		// Values must have a meaningful equals for two RenderData to match as cache keys.
		return obj instanceof RenderData other && data.equals(other.data);
	}

	@Override
	public int hashCode()
	{
		return data.hashCode();
	}
}
