// Stand-in for Minecraft's ResourceKey (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.resources;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.core.Registry;

/**
 * The key of an entry in a registry: the registry's id and the entry's id. Keys are interned, so
 * equal keys are the same object.
 */
public final class ResourceKey<T>
{
	private static final ConcurrentMap<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private static final ResourceLocation ROOT = ResourceLocation.parse("root");

	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location)
	{
		this.registryName = registryName;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location)
	{
		return (ResourceKey<T>) intern(registryKey.location, location);
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location)
	{
		return (ResourceKey<Registry<T>>) intern(ROOT, location);
	}

	private static ResourceKey<?> intern(ResourceLocation registryName, ResourceLocation location)
	{
		return VALUES.computeIfAbsent(registryName + " / " + location, s -> new ResourceKey<>(registryName, location));
	}

	/** The key of the registry this key belongs to. */
	public ResourceKey<Registry<T>> registryKey()
	{
		return createRegistryKey(this.registryName);
	}

	public ResourceLocation registry()
	{
		return this.registryName;
	}

	public ResourceLocation location()
	{
		return this.location;
	}

	public boolean isFor(ResourceKey<? extends Registry<?>> registryKey)
	{
		return this.registryName.equals(registryKey.location());
	}

	@Override
	public String toString()
	{
		return "ResourceKey[" + this.registryName + " / " + this.location + "]";
	}
}
