// Stand-in for Minecraft's PlainTextContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

public record PlainTextContents(String text) implements ComponentContents
{
	@Override
	public String getString()
	{
		return this.text;
	}
}
