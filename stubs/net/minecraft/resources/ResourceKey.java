// Stand-in for Minecraft's ResourceKey (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

// interned: equal keys are the same object
public final class ResourceKey<T>
{
	/**
	 * No toString is defined, so a key prints as Object's default rather than as Minecraft's
	 * ResourceKey[registry / location].
	 */
	private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location)
	{
		this.registryName = registryName;
		this.location = location;
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location)
	{
		return intern(registryKey.location, location);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location)
	{
		return intern(ResourceLocation.parse("root"), location);
	}

	@SuppressWarnings("unchecked")
	private static <T> ResourceKey<T> intern(ResourceLocation registryName, ResourceLocation location)
	{
		return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + " / " + location, name -> new ResourceKey<>(registryName, location));
	}

	public ResourceKey<Registry<T>> registryKey()
	{
		return createRegistryKey(this.registryName);
	}

	public ResourceLocation location()
	{
		return this.location;
	}
}
