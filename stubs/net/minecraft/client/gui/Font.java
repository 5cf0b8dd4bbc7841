// Stand-in for Minecraft's Font (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

// Every character is 6 wide; formatting codes take no width. Drawn texts are recorded.
public class Font
{
	/**
	 * Draws nothing, unlike Minecraft: each draw only adds its text, § codes stripped, to drawn.
	 */
	public record DrawnText(String text, float x, float y, int color, boolean shadow)
	{
	}

	public final List<DrawnText> drawn = new ArrayList<>();

	public int width(String text)
	{
		return text.replaceAll("\u00a7.", "").length() * 6;
	}

	public int width(FormattedCharSequence text)
	{
		return plainText(text).length() * 6;
	}

	public boolean isBidirectional()
	{
		return false;
	}

	public int drawInBatch(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int packedLight, boolean bidirectional)
	{
		this.drawn.add(new DrawnText(text.replaceAll("\u00a7.", ""), x, y, color, shadow));
		return (int) x + this.width(text) + (shadow ? 1 : 0);
	}

	public int drawInBatch(FormattedCharSequence text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int packedLight)
	{
		this.drawn.add(new DrawnText(plainText(text), x, y, color, shadow));
		return (int) x + this.width(text) + (shadow ? 1 : 0);
	}

	private static String plainText(FormattedCharSequence text)
	{
		StringBuilder builder = new StringBuilder();
		text.accept((index, style, codePoint) ->
		{
			builder.appendCodePoint(codePoint);
			return true;
		});
		return builder.toString();
	}

	public enum DisplayMode
	{
		NORMAL
	}
}
