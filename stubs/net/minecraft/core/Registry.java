// Stand-in for Minecraft's Registry (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T>
{
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value)
	{
		((MappedRegistry<V>) registry).register(id, value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value)
	{
		return ((MappedRegistry<T>) registry).register(id, value);
	}

	ResourceKey<? extends Registry<T>> key();

	ResourceLocation getKey(T value);

	Optional<ResourceKey<T>> getResourceKey(T value);

	T get(ResourceLocation id);

	Holder.Reference<T> wrapAsHolder(T value);

	Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);

	// host-only: binds a tag to its values, as a data pack would
	void bindTag(TagKey<T> tag, List<T> values);

	HolderLookup.RegistryLookup<T> asLookup();
}
