// Stand-in for Minecraft's FormattedCharSequence (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.util;

import java.util.List;

import net.minecraft.network.chat.Style;

/**
 * Styled text ready for drawing, given out one code point at a time.
 */
@FunctionalInterface
public interface FormattedCharSequence
{
	FormattedCharSequence EMPTY = sink -> true;

	/** Feeds every code point to the sink; false when the sink stopped early. */
	boolean accept(FormattedCharSink sink);

	static FormattedCharSequence forward(String text, Style style)
	{
		return sink ->
		{
			for (int i = 0; i < text.length(); )
			{
				int codePoint = text.codePointAt(i);
				if (!sink.accept(i, style, codePoint)) return false;
				i += Character.charCount(codePoint);
			}

			return true;
		};
	}

	static FormattedCharSequence composite(List<FormattedCharSequence> parts)
	{
		return sink ->
		{
			for (FormattedCharSequence part : parts)
				if (!part.accept(sink)) return false;

			return true;
		};
	}
}
