// Stand-in for Minecraft's FormattedCharSink (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

/**
 * Receives the characters of a FormattedCharSequence one code point at a time; false stops.
 */
@FunctionalInterface
public interface FormattedCharSink
{
	boolean accept(int index, Style style, int codePoint);
}
