// Stand-in for Minecraft's MappedRegistry (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

// unknown ids and values fall back to the default key (none if null); the bootstrap class registers the entries on the first lookup
public class MappedRegistry<T> implements DefaultedRegistry<T>
{
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultKey;
	private String bootstrapClass;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new HashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey, String bootstrapClass)
	{
		this.key = key;
		this.defaultKey = defaultKey;
		this.bootstrapClass = bootstrapClass;
	}

	private void bootstrap()
	{
		String name = this.bootstrapClass;
		this.bootstrapClass = null;

		try
		{
			if (name != null) Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Registering an id twice replaces its entry, and registration never freezes. Minecraft throws
	 * on a duplicate key or a frozen registry.
	 */
	public synchronized Holder.Reference<T> register(ResourceLocation id, T value)
	{
		Holder.Reference<T> holder = this.wrapAsHolder(value);
		holder.key = ResourceKey.create(this.key, id);
		this.byLocation.put(id, holder);
		return holder;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key()
	{
		return this.key;
	}

	@Override
	public ResourceLocation getKey(T value)
	{
		return this.getResourceKey(value).map(ResourceKey::location).orElse(this.defaultKey);
	}

	@Override
	public Optional<ResourceKey<T>> getResourceKey(T value)
	{
		return Optional.ofNullable(this.byValue.get(value)).map(holder -> holder.key);
	}

	@Override
	public T get(ResourceLocation id)
	{
		this.bootstrap();
		Holder.Reference<T> holder = this.byLocation.getOrDefault(id, this.byLocation.get(this.defaultKey));
		return holder != null ? holder.value() : null;
	}

	@Override
	public synchronized Holder.Reference<T> wrapAsHolder(T value)
	{
		return this.byValue.computeIfAbsent(value, v -> new Holder.Reference<>(this, v));
	}

	@Override
	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag)
	{
		this.bootstrap();
		return this.tags.getOrDefault(tag, List.of());
	}

	@Override
	public void bindTag(TagKey<T> tag, List<T> values)
	{
		this.tags.put(tag, values.stream().<Holder<T>>map(this::wrapAsHolder).toList());
	}

	@Override
	public HolderLookup.RegistryLookup<T> asLookup()
	{
		return key ->
		{
			this.bootstrap();
			return Optional.ofNullable(this.byLocation.get(key.location()));
		};
	}
}
