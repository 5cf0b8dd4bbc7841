// Stand-in for Minecraft's FormattedCharSink (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSink
{
	boolean accept(int index, Style style, int codePoint);
}
