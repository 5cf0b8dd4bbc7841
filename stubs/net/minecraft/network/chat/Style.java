// Stand-in for Minecraft's Style (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;

/**
 * Immutable text style: a colour and five formats. Each may be unset (null), so a component's
 * style can inherit from its parent (applyTo). Value equality.
 */
public final class Style
{
	public static final Style EMPTY = new Style(null, null, null, null, null, null);

	private final TextColor color;
	private final Boolean bold;
	private final Boolean italic;
	private final Boolean underlined;
	private final Boolean strikethrough;
	private final Boolean obfuscated;

	private Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated)
	{
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
	}

	public TextColor getColor()
	{
		return this.color;
	}

	public boolean isBold()
	{
		return this.bold == Boolean.TRUE;
	}

	public boolean isItalic()
	{
		return this.italic == Boolean.TRUE;
	}

	public boolean isUnderlined()
	{
		return this.underlined == Boolean.TRUE;
	}

	public boolean isStrikethrough()
	{
		return this.strikethrough == Boolean.TRUE;
	}

	public boolean isObfuscated()
	{
		return this.obfuscated == Boolean.TRUE;
	}

	public boolean isEmpty()
	{
		return this == EMPTY || this.equals(EMPTY);
	}

	public Style withColor(TextColor color)
	{
		return new Style(color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated);
	}

	/** A non-colour formatting leaves the colour unchanged. */
	public Style withColor(ChatFormatting formatting)
	{
		return formatting != null && formatting.isColor() ? withColor(TextColor.fromLegacyFormat(formatting)) : this;
	}

	public Style withColor(int rgb)
	{
		return withColor(TextColor.fromRgb(rgb));
	}

	public Style withBold(Boolean bold)
	{
		return new Style(this.color, bold, this.italic, this.underlined, this.strikethrough, this.obfuscated);
	}

	public Style withItalic(Boolean italic)
	{
		return new Style(this.color, this.bold, italic, this.underlined, this.strikethrough, this.obfuscated);
	}

	public Style withUnderlined(Boolean underlined)
	{
		return new Style(this.color, this.bold, this.italic, underlined, this.strikethrough, this.obfuscated);
	}

	public Style withStrikethrough(Boolean strikethrough)
	{
		return new Style(this.color, this.bold, this.italic, this.underlined, strikethrough, this.obfuscated);
	}

	public Style withObfuscated(Boolean obfuscated)
	{
		return new Style(this.color, this.bold, this.italic, this.underlined, this.strikethrough, obfuscated);
	}

	/** Adds the formatting: a colour sets the colour and keeps the formats; RESET gives EMPTY. */
	public Style applyFormat(ChatFormatting formatting)
	{
		return switch (formatting)
		{
			case OBFUSCATED -> withObfuscated(true);
			case BOLD -> withBold(true);
			case STRIKETHROUGH -> withStrikethrough(true);
			case UNDERLINE -> withUnderlined(true);
			case ITALIC -> withItalic(true);
			case RESET -> EMPTY;
			default -> withColor(formatting);
		};
	}

	public Style applyFormats(ChatFormatting... formattings)
	{
		Style style = this;

		for (ChatFormatting formatting : formattings)
			style = style.applyFormat(formatting);

		return style;
	}

	/**
	 * Adds the formatting as a "§" code in text does: a colour sets the colour and clears the
	 * formats before it; RESET gives EMPTY.
	 */
	public Style applyLegacyFormat(ChatFormatting formatting)
	{
		return formatting.isColor() ? new Style(TextColor.fromLegacyFormat(formatting), null, null, null, null, null) : applyFormat(formatting);
	}

	/** This style with its unset parts taken from the parent. */
	public Style applyTo(Style parent)
	{
		if (this == EMPTY) return parent;
		if (parent == EMPTY) return this;

		return new Style(this.color != null ? this.color : parent.color, this.bold != null ? this.bold : parent.bold, this.italic != null ? this.italic : parent.italic,
				this.underlined != null ? this.underlined : parent.underlined, this.strikethrough != null ? this.strikethrough : parent.strikethrough,
				this.obfuscated != null ? this.obfuscated : parent.obfuscated);
	}

	/** The raw format flags (null when unset), for the JSON form. */
	Boolean rawBold()
	{
		return this.bold;
	}

	Boolean rawItalic()
	{
		return this.italic;
	}

	Boolean rawUnderlined()
	{
		return this.underlined;
	}

	Boolean rawStrikethrough()
	{
		return this.strikethrough;
	}

	Boolean rawObfuscated()
	{
		return this.obfuscated;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof Style style && Objects.equals(this.color, style.color) && Objects.equals(this.bold, style.bold)
				&& Objects.equals(this.italic, style.italic) && Objects.equals(this.underlined, style.underlined)
				&& Objects.equals(this.strikethrough, style.strikethrough) && Objects.equals(this.obfuscated, style.obfuscated));
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated);
	}

	@Override
	public String toString()
	{
		return "Style{color=" + this.color + ", bold=" + this.bold + ", italic=" + this.italic + ", underlined=" + this.underlined + ", strikethrough=" + this.strikethrough
				+ ", obfuscated=" + this.obfuscated + "}";
	}
}
