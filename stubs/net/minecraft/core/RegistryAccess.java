// Stand-in for Minecraft's RegistryAccess (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/**
 * The registries a world or connection knows, found by registry key.
 */
public interface RegistryAccess extends HolderLookup.Provider
{
	<E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey);

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey)
	{
		return this.<E>registry(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey.location()));
	}

	@Override
	default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey)
	{
		return this.<T>registry(registryKey).map(Registry::asLookup);
	}

	/**
	 * Host-only: an access over the given registries (e.g. data-driven ones such as damage types
	 * or enchantments) and, after them, all built-in registries.
	 */
	static RegistryAccess of(Registry<?>... registries)
	{
		List<Registry<?>> list = new ArrayList<>(Arrays.asList(registries));

		return new RegistryAccess()
		{
			@Override
			@SuppressWarnings("unchecked")
			public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey)
			{
				for (Registry<?> registry : list)
					if (registry.key() == registryKey) return Optional.of((Registry<E>) registry);

				return Optional.ofNullable((Registry<E>) BuiltInRegistries.REGISTRY.get(registryKey.location()));
			}
		};
	}
}
