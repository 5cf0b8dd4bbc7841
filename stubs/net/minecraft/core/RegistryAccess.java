// Stand-in for Minecraft's RegistryAccess (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider
{
	// the given registries, then the built-in ones
	static RegistryAccess of(Registry<?>... registries)
	{
		return new RegistryAccess()
		{
			@Override
			@SuppressWarnings("unchecked")
			public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey)
			{
				for (Registry<?> registry : registries)
					if (registry.key() == registryKey) return Optional.of(((Registry<T>) registry).asLookup());

				return Optional.ofNullable((Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location())).map(Registry::asLookup);
			}
		};
	}
}
