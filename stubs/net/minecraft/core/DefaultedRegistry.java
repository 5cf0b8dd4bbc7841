// Stand-in for Minecraft's DefaultedRegistry (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

/**
 * A registry that answers its default entry (e.g. minecraft:air) for an unknown id or value.
 */
public interface DefaultedRegistry<T> extends Registry<T>
{
	@Override
	T get(ResourceLocation id);

	@Override
	ResourceLocation getKey(T value);

	ResourceLocation getDefaultKey();
}
