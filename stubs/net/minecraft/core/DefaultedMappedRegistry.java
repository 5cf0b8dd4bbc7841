// Stand-in for Minecraft's DefaultedMappedRegistry (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> implements DefaultedRegistry<T>
{
	private final ResourceLocation defaultKey;

	public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key)
	{
		this(defaultKey, key, null);
	}

	/** Host-only: bootstrapClass as for MappedRegistry. */
	public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key, String bootstrapClass)
	{
		super(key, bootstrapClass);
		this.defaultKey = ResourceLocation.parse(defaultKey);
	}

	@Override
	public T get(ResourceLocation id)
	{
		T value = super.get(id);
		return value != null ? value : super.get(this.defaultKey);
	}

	@Override
	public ResourceLocation getKey(T value)
	{
		ResourceLocation id = super.getKey(value);
		return id != null ? id : this.defaultKey;
	}

	@Override
	public ResourceLocation getDefaultKey()
	{
		return this.defaultKey;
	}
}
