// Stand-in for Minecraft's DataComponents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;

/**
 * The component types the mod uses, registered in BuiltInRegistries.DATA_COMPONENT_TYPE.
 */
public class DataComponents
{
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data");
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
	public static final DataComponentType<DyedItemColor> DYED_COLOR = register("dyed_color");

	private static <T> DataComponentType<T> register(String name)
	{
		ResourceLocation id = ResourceLocation.parse(name);
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, id, new Type<T>(id));
	}

	private record Type<T>(ResourceLocation id) implements DataComponentType<T>
	{
		@Override
		public boolean equals(Object other)
		{
			return this == other;
		}

		@Override
		public int hashCode()
		{
			return System.identityHashCode(this);
		}

		@Override
		public String toString()
		{
			return this.id.toString();
		}
	}
}
