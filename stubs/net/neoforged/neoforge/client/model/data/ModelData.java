// Stand-in for NeoForge's ModelData (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.model.data;

import java.util.HashMap;
import java.util.Map;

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
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	public <T> T get(ModelProperty<T> property)
	{
		return (T) this.properties.get(property);
	}

	public static final class Builder
	{
		private final Map<ModelProperty<?>, Object> properties = new HashMap<>();

		/**
		 * This stub stores any value, unlike NeoForge, whose builder first checks the value with
		 * the property's test and rejects one that fails.
		 */
		public <T> Builder with(ModelProperty<T> property, T value)
		{
			this.properties.put(property, value);
			return this;
		}

		public ModelData build()
		{
			return new ModelData(Map.copyOf(this.properties));
		}
	}
}
