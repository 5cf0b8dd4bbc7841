// Stand-in for Minecraft's Style (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Minecraft's Style also carries click and hover events, insertion and font.
 */
public record Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated)
{
	public static final Style EMPTY = new Style(null, null, null, null, null, null);

	// a colour code clears the formats before it, as in the game's legacy text
	public Style applyLegacyFormat(ChatFormatting formatting)
	{
		return switch (formatting)
		{
			case OBFUSCATED -> new Style(this.color, this.bold, this.italic, this.underlined, this.strikethrough, true);
			case BOLD -> new Style(this.color, true, this.italic, this.underlined, this.strikethrough, this.obfuscated);
			case STRIKETHROUGH -> new Style(this.color, this.bold, this.italic, this.underlined, true, this.obfuscated);
			case UNDERLINE -> new Style(this.color, this.bold, this.italic, true, this.strikethrough, this.obfuscated);
			case ITALIC -> new Style(this.color, this.bold, true, this.underlined, this.strikethrough, this.obfuscated);
			case RESET -> EMPTY;
			default -> new Style(new TextColor(formatting.getColor()), null, null, null, null, null);
		};
	}
}
