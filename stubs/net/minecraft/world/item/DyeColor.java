// Stand-in for Minecraft's DyeColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor
{
	WHITE,
	ORANGE,
	MAGENTA,
	LIGHT_BLUE,
	YELLOW,
	LIME,
	PINK,
	GRAY,
	LIGHT_GRAY,
	CYAN,
	PURPLE,
	BLUE,
	BROWN,
	GREEN,
	RED,
	BLACK;

	public String getName()
	{
		return this.name().toLowerCase(Locale.ROOT);
	}
}
