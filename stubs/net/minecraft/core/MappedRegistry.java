// Stand-in for Minecraft's MappedRegistry (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * The map-backed registry. A registry may name a bootstrap class (e.g. Items) that is loaded the
 * first time the registry is looked up, so its values are registered before anyone asks for them.
 */
public class MappedRegistry<T> implements Registry<T>
{
	private final ResourceKey<? extends Registry<T>> key;
	private final String bootstrapClass;
	private volatile boolean bootstrapped;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key)
	{
		this(key, null);
	}

	/** Host-only: bootstrapClass is the fully qualified name of the class that registers the values, or null. */
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, String bootstrapClass)
	{
		this.key = key;
		this.bootstrapClass = bootstrapClass;
		this.bootstrapped = bootstrapClass == null;
	}

	/** Loads the bootstrap class once (a no-op while that class is being initialised on this thread). */
	protected void bootstrap()
	{
		if (this.bootstrapped) return;
		this.bootstrapped = true;

		try
		{
			Class.forName(this.bootstrapClass, true, MappedRegistry.class.getClassLoader());
		}
		catch (ClassNotFoundException ignored)
		{
		}
	}

	/** Host-only: registers value under id; throws IllegalStateException if the id or value is taken. */
	public synchronized Holder.Reference<T> register(ResourceLocation id, T value)
	{
		if (this.byLocation.containsKey(id))
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + this.key.location());

		Holder.Reference<T> holder = this.byValue.computeIfAbsent(value, v -> new Holder.Reference<>(this, v));

		if (holder.isBound())
			throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key.location());

		holder.bindKey(ResourceKey.create(this.key, id));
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
		return getResourceKey(value).map(ResourceKey::location).orElse(null);
	}

	@Override
	public Optional<ResourceKey<T>> getResourceKey(T value)
	{
		bootstrap();
		Holder.Reference<T> holder = this.byValue.get(value);
		return holder != null ? holder.unwrapKey() : Optional.empty();
	}

	@Override
	public T get(ResourceLocation id)
	{
		bootstrap();
		Holder.Reference<T> holder = id != null ? this.byLocation.get(id) : null;
		return holder != null ? holder.value() : null;
	}

	@Override
	public T get(ResourceKey<T> key)
	{
		return key != null && key.registry().equals(this.key.location()) ? get(key.location()) : null;
	}

	@Override
	public Optional<T> getOptional(ResourceLocation id)
	{
		bootstrap();
		return Optional.ofNullable(this.byLocation.get(id)).map(Holder.Reference::value);
	}

	@Override
	public boolean containsKey(ResourceLocation id)
	{
		bootstrap();
		return this.byLocation.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> keySet()
	{
		bootstrap();
		return Collections.unmodifiableSet(this.byLocation.keySet());
	}

	@Override
	public Stream<T> stream()
	{
		bootstrap();
		return new ArrayList<>(this.byLocation.values()).stream().map(Holder.Reference::value);
	}

	@Override
	public Iterator<T> iterator()
	{
		return stream().iterator();
	}

	@Override
	public int size()
	{
		bootstrap();
		return this.byLocation.size();
	}

	@Override
	public synchronized Holder.Reference<T> wrapAsHolder(T value)
	{
		return this.byValue.computeIfAbsent(value, v -> new Holder.Reference<>(this, v));
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id)
	{
		bootstrap();
		return Optional.ofNullable(this.byLocation.get(id));
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key)
	{
		return key.registry().equals(this.key.location()) ? getHolder(key.location()) : Optional.empty();
	}

	@Override
	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag)
	{
		bootstrap();
		List<Holder<T>> holders = this.tags.get(tag);
		return holders != null ? Collections.unmodifiableList(holders) : List.of();
	}

	@Override
	public Stream<TagKey<T>> getTagNames()
	{
		return new ArrayList<>(this.tags.keySet()).stream();
	}

	@Override
	public synchronized void bindTag(TagKey<T> tag, List<T> values)
	{
		bootstrap();
		List<Holder<T>> holders = new ArrayList<>();

		for (T value : values)
			holders.add(wrapAsHolder(value));

		this.tags.put(tag, holders);
	}

	boolean isInTag(TagKey<T> tag, Holder.Reference<T> holder)
	{
		List<Holder<T>> holders = this.tags.get(tag);
		return holders != null && holders.contains(holder);
	}

	Stream<TagKey<T>> tagsOf(Holder.Reference<T> holder)
	{
		List<TagKey<T>> result = new ArrayList<>();

		for (Map.Entry<TagKey<T>, List<Holder<T>>> entry : new ArrayList<>(this.tags.entrySet()))
			if (entry.getValue().contains(holder)) result.add(entry.getKey());

		return result.stream();
	}

	@Override
	public HolderLookup.RegistryLookup<T> asLookup()
	{
		return new HolderLookup.RegistryLookup<T>()
		{
			@Override
			public ResourceKey<? extends Registry<? extends T>> key()
			{
				return MappedRegistry.this.key;
			}

			@Override
			public Optional<Holder.Reference<T>> get(ResourceKey<T> key)
			{
				return getHolder(key);
			}

			@Override
			public Stream<Holder.Reference<T>> listElements()
			{
				bootstrap();
				return new ArrayList<>(MappedRegistry.this.byLocation.values()).stream();
			}
		};
	}

	@Override
	public String toString()
	{
		return "Registry[" + this.key.location() + "]";
	}
}
