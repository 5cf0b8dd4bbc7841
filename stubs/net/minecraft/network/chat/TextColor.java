// Stand-in for Minecraft's TextColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import java.util.Locale;

import net.minecraft.ChatFormatting;

/**
 * A text colour: an RGB value, named when it is one of the 16 formatting colours.
 */
public final class TextColor
{
	private final int value;
	private final String name;

	private TextColor(int value, String name)
	{
		this.value = value & 0xFFFFFF;
		this.name = name;
	}

	/** Null for a formatting that is no colour. */
	public static TextColor fromLegacyFormat(ChatFormatting formatting)
	{
		return formatting.isColor() ? new TextColor(formatting.getColor(), formatting.getName()) : null;
	}

	public static TextColor fromRgb(int value)
	{
		return new TextColor(value, null);
	}

	/** A colour name ("red") or "#RRGGBB"; null when it is neither. */
	public static TextColor parseColor(String text)
	{
		if (text.startsWith("#"))
		{
			try
			{
				return fromRgb(Integer.parseInt(text.substring(1), 16));
			}
			catch (NumberFormatException e)
			{
				return null;
			}
		}

		ChatFormatting formatting = ChatFormatting.getByName(text);
		return formatting != null ? fromLegacyFormat(formatting) : null;
	}

	public int getValue()
	{
		return this.value;
	}

	/** The name for a formatting colour, otherwise "#RRGGBB". */
	public String serialize()
	{
		return this.name != null ? this.name : String.format(Locale.ROOT, "#%06X", this.value);
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof TextColor color && this.value == color.value);
	}

	@Override
	public int hashCode()
	{
		return this.value;
	}

	@Override
	public String toString()
	{
		return serialize();
	}
}
