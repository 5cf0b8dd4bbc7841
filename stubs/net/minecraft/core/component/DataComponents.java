// Stand-in for Minecraft's DataComponents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;

public class DataComponents
{
	public static final DataComponentType<CustomData> CUSTOM_DATA = new Type<>("custom_data");
	public static final DataComponentType<Component> CUSTOM_NAME = new Type<>("custom_name");
	public static final DataComponentType<DyedItemColor> DYED_COLOR = new Type<>("dyed_color");

	private record Type<T>(String name) implements DataComponentType<T>
	{
	}
}
