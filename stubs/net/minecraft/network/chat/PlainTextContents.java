// Stand-in for Minecraft's PlainTextContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

/**
 * Literal text.
 */
public record PlainTextContents(String text) implements ComponentContents
{
	public static final PlainTextContents EMPTY = new PlainTextContents("");

	@Override
	public String getString()
	{
		return this.text;
	}
}
