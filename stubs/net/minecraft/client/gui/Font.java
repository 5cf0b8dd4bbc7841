// Stand-in for Minecraft's Font (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

/**
 * A fixed-width font: every character is {@link #CHAR_WIDTH} pixels wide ("§x" formatting codes
 * take none). Drawn strings are recorded in {@link #drawn}.
 */
public class Font
{
	public static final int CHAR_WIDTH = 6;

	/** One recorded string: the position given, where the pose put it, colour and shadow. */
	public record DrawnText(String text, float x, float y, float screenX, float screenY, int color, boolean shadow, DisplayMode mode, int packedLight)
	{
	}

	public final int lineHeight = 9;
	/** Host-only: every string drawn, in order. */
	public final List<DrawnText> drawn = new ArrayList<>();

	public int width(String text)
	{
		return text == null ? 0 : plainLength(text) * CHAR_WIDTH;
	}

	public int width(FormattedCharSequence text)
	{
		return plainText(text).length() * CHAR_WIDTH;
	}

	public boolean isBidirectional()
	{
		return false;
	}

	/** Records the text; returns the x where it ends (one more with a shadow). */
	public int drawInBatch(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int packedLight, boolean bidirectional)
	{
		return this.record(stripCodes(text), x, y, color, shadow, pose, mode, packedLight);
	}

	public int drawInBatch(FormattedCharSequence text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int packedLight)
	{
		return this.record(plainText(text), x, y, color, shadow, pose, mode, packedLight);
	}

	private int record(String text, float x, float y, int color, boolean shadow, Matrix4f pose, DisplayMode mode, int packedLight)
	{
		Vector3f screen = pose.transformPosition(x, y, 0F, new Vector3f());
		this.drawn.add(new DrawnText(text, x, y, screen.x, screen.y, color, shadow, mode, packedLight));
		return (int) (x + text.length() * CHAR_WIDTH + (shadow ? 1 : 0));
	}

	/** Host-only: the characters of a sequence, without styles. */
	public static String plainText(FormattedCharSequence text)
	{
		StringBuilder builder = new StringBuilder();
		text.accept((index, style, codePoint) ->
		{
			builder.appendCodePoint(codePoint);
			return true;
		});
		return builder.toString();
	}

	private static int plainLength(String text)
	{
		return stripCodes(text).length();
	}

	private static String stripCodes(String text)
	{
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length()) i++;
			else builder.append(c);
		}
		return builder.toString();
	}

	public enum DisplayMode
	{
		NORMAL,
		SEE_THROUGH,
		POLYGON_OFFSET
	}
}
