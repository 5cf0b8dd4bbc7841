package dallelin.core.common;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

public class StringUtil
{
	/**
	 * Adds each line of the text, split at line breaks, to the tooltip.
	 */
	public static void multiLineTooltip(String text, List<Component> tooltip)
	{
		// String.split drops trailing empty strings, so a final line break adds no empty line; an
		// empty text still adds one empty line.
		for (String line : text.split("\n"))
		{
			tooltip.add(Component.literal(line));
		}
	}

	public static void multiLine(String text, List<String> strings)
	{
		for (String line : text.split("\n"))
		{
			strings.add(line);
		}
	}

	/**
	 * The style that the text's formatting codes leave in force at its end: a colour code or
	 * reset clears the formats before it, as in the game's own text rendering.
	 */
	public static Style computeStyleFrom(String text)
	{
		Style style = Style.EMPTY;

		// Steps two characters past each section sign, so a code character is never read as a new
		// sign; a sign in the last position is ignored.
		for (int i = text.indexOf('\u00a7'); i >= 0 && i + 1 < text.length(); i = text.indexOf('\u00a7', i + 2))
		{
			// An unknown code character gives null and leaves the style as it is.
			ChatFormatting format = ChatFormatting.getByCode(text.charAt(i + 1));

			if (format == ChatFormatting.RESET) style = Style.EMPTY;
			else if (format != null) style = style.applyLegacyFormat(format);
		}

		return style;
	}
}
