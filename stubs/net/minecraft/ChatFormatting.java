// Stand-in for Minecraft's ChatFormatting (the host cannot be had here); not shipped in the mod jar.
package net.minecraft;

import java.util.Locale;

/**
 * The legacy formatting codes ("§" followed by a code character): 16 colours, 5 formats and reset.
 */
public enum ChatFormatting
{
	BLACK('0', 0x000000),
	DARK_BLUE('1', 0x0000AA),
	DARK_GREEN('2', 0x00AA00),
	DARK_AQUA('3', 0x00AAAA),
	DARK_RED('4', 0xAA0000),
	DARK_PURPLE('5', 0xAA00AA),
	GOLD('6', 0xFFAA00),
	GRAY('7', 0xAAAAAA),
	DARK_GRAY('8', 0x555555),
	BLUE('9', 0x5555FF),
	GREEN('a', 0x55FF55),
	AQUA('b', 0x55FFFF),
	RED('c', 0xFF5555),
	LIGHT_PURPLE('d', 0xFF55FF),
	YELLOW('e', 0xFFFF55),
	WHITE('f', 0xFFFFFF),
	OBFUSCATED('k', true),
	BOLD('l', true),
	STRIKETHROUGH('m', true),
	UNDERLINE('n', true),
	ITALIC('o', true),
	RESET('r', false);

	public static final char PREFIX_CODE = '\u00a7';

	private final char code;
	private final boolean isFormat;
	private final Integer color;

	ChatFormatting(char code, int color)
	{
		this.code = code;
		this.isFormat = false;
		this.color = color;
	}

	ChatFormatting(char code, boolean isFormat)
	{
		this.code = code;
		this.isFormat = isFormat;
		this.color = null;
	}

	/** The formatting with this code character (either case), or null. */
	public static ChatFormatting getByCode(char code)
	{
		char lower = Character.toLowerCase(code);

		for (ChatFormatting formatting : values())
			if (formatting.code == lower) return formatting;

		return null;
	}

	/** The formatting with this name (e.g. "dark_red"), or null. */
	public static ChatFormatting getByName(String name)
	{
		if (name == null) return null;

		for (ChatFormatting formatting : values())
			if (formatting.getName().equals(name.toLowerCase(Locale.ROOT))) return formatting;

		return null;
	}

	public char getChar()
	{
		return this.code;
	}

	public boolean isFormat()
	{
		return this.isFormat;
	}

	public boolean isColor()
	{
		return !this.isFormat && this != RESET;
	}

	/** The RGB colour, null for formats and reset. */
	public Integer getColor()
	{
		return this.color;
	}

	public String getName()
	{
		return name().toLowerCase(Locale.ROOT);
	}

	@Override
	public String toString()
	{
		return "" + PREFIX_CODE + this.code;
	}
}
