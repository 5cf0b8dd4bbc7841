// Stand-in for NeoForge's ModelData (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.model.data;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * Values a model reads while rendering, keyed by ModelProperty. Immutable; EMPTY holds nothing.
 */
public final class ModelData
{
	public static final ModelData EMPTY = new ModelData(Map.of());

	private final Map<ModelProperty<?>, Object> properties;

	private ModelData(Map<ModelProperty<?>, Object> properties)
	{
		this.properties = properties;
	}

	public static Builder builder()
	{
		return new Builder(null);
	}

	public Set<ModelProperty<?>> getProperties()
	{
		return Collections.unmodifiableSet(this.properties.keySet());
	}

	public boolean has(ModelProperty<?> property)
	{
		return this.properties.containsKey(property);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(ModelProperty<T> property)
	{
		return (T) this.properties.get(property);
	}

	/** A builder that starts with this data's values. */
	public Builder derive()
	{
		return new Builder(this);
	}

	@Override
	public String toString()
	{
		return "ModelData" + this.properties;
	}

	public static final class Builder
	{
		private final Map<ModelProperty<?>, Object> properties = new IdentityHashMap<>();

		private Builder(@Nullable ModelData parent)
		{
			if (parent != null) this.properties.putAll(parent.properties);
		}

		/** Throws when the property does not accept the value. */
		public <T> Builder with(ModelProperty<T> property, T value)
		{
			if (!property.test(value)) throw new IllegalStateException("The provided value is invalid for this property.");
			this.properties.put(property, value);
			return this;
		}

		public ModelData build()
		{
			return new ModelData(Collections.unmodifiableMap(new IdentityHashMap<>(this.properties)));
		}
	}
}
