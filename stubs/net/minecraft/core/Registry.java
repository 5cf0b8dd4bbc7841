// Stand-in for Minecraft's Registry (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * A map-backed registry of values by id, with tags bound as a data pack would bind them.
 * MappedRegistry is the only implementation.
 */
public interface Registry<T> extends Iterable<T>
{
	/** Host-only: registers value under id (giving it its key and holder) and returns it. */
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value)
	{
		((MappedRegistry<V>) registry).register(id, value);
		return value;
	}

	/** Host-only: registers value under id and returns its holder. */
	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value)
	{
		return ((MappedRegistry<T>) registry).register(id, value);
	}

	ResourceKey<? extends Registry<T>> key();

	/** The id of a registered value, otherwise null (a defaulted registry answers its default id). */
	ResourceLocation getKey(T value);

	Optional<ResourceKey<T>> getResourceKey(T value);

	/** The value with this id, otherwise null (a defaulted registry answers its default value). */
	T get(ResourceLocation id);

	T get(ResourceKey<T> key);

	Optional<T> getOptional(ResourceLocation id);

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	Stream<T> stream();

	int size();

	/** The value's holder; an unregistered value gets a holder without key, bound if it is registered later. */
	Holder.Reference<T> wrapAsHolder(T value);

	Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	/** The holders bound to the tag, empty for an unbound tag. */
	Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);

	Stream<TagKey<T>> getTagNames();

	/** Host-only: binds the tag to exactly these values, as a data pack would. */
	void bindTag(TagKey<T> tag, List<T> values);

	HolderLookup.RegistryLookup<T> asLookup();
}
