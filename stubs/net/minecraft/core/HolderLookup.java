// Stand-in for Minecraft's HolderLookup (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T>
{
	Stream<Holder.Reference<T>> listElements();

	interface RegistryLookup<T> extends HolderLookup<T>
	{
		ResourceKey<? extends Registry<? extends T>> key();
	}

	/**
	 * Finds the lookup of a registry by its key.
	 */
	interface Provider
	{
		<T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

		/** Throws IllegalStateException when the registry is missing. */
		default <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey)
		{
			return this.<T>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Registry " + registryKey.location() + " not found"));
		}

		/** A provider over the given lookups. */
		static Provider create(Stream<HolderLookup.RegistryLookup<?>> lookups)
		{
			List<HolderLookup.RegistryLookup<?>> list = lookups.collect(Collectors.toList());

			return new Provider()
			{
				@Override
				@SuppressWarnings("unchecked")
				public <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey)
				{
					for (RegistryLookup<?> lookup : list)
						if (lookup.key() == registryKey) return Optional.of((RegistryLookup<T>) lookup);

					return Optional.empty();
				}
			};
		}
	}
}
