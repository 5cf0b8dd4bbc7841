// Stand-in for Minecraft's DataComponentHolder (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.component;

public interface DataComponentHolder
{

	<T> T get(DataComponentType<? extends T> type);

	default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue)
	{
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	default boolean has(DataComponentType<?> type)
	{
		return get(type) != null;
	}
}
