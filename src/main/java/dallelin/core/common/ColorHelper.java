package dallelin.core.common;

import java.awt.Color;
import java.util.Objects;

import net.minecraft.util.Mth;

/**
 * Colors are packed ARGB ints, 0xAARRGGBB, with 8 bits per channel.
 */
public class ColorHelper
{
	public static int rgbToColor(float red, float green, float blue)
	{
		red = Mth.clamp(red, 0F, 1F);
		green = Mth.clamp(green, 0F, 1F);
		blue = Mth.clamp(blue, 0F, 1F);
		// Channels are clamped to 0–1 and truncated after scaling by 255, so 0.5 gives 127; alpha
		// is always 0xFF. The fields never overlap, so + acts like |.
		return 0xFF000000
				+ ((int) (red * 0xFF) << 16)
				+ ((int) (green * 0xFF) << 8)
				+ ((int) (blue * 0xFF));
	}

	public static int hslToColor(float hue, float saturation, float lightness)
	{
		int[] values = fromHSLtoRGB(hue, saturation, lightness);
		// Inputs are not clamped; channels stay within 0–255 only for hue, saturation and
		// lightness within 0–1.
		return 0xFF000000
				+ (values[0] << 16)
				+ (values[1] << 8)
				+ values[2];
	}

	public static int hsvToColor(float hue, float saturation, float value)
	{
		Color c = Color.getHSBColor(hue, saturation, value);
		return c.getRGB();
	}

	public static int rybToColor(float red, float yellow, float blue)
	{
		red = Mth.clamp(red, 0F, 1F);
		yellow = Mth.clamp(yellow, 0F, 1F);
		blue = Mth.clamp(blue, 0F, 1F);
		// Each RYB channel is truncated to 0–255 before mixing; the mix never raises the strongest
		// channel above its input, so results stay within 0–255.
		int[] rgb = fromRYBtoRGB((int) (red * 0xFF), (int) (yellow * 0xFF), (int) (blue * 0xFF));
		return 0xFF000000
				+ (rgb[0] << 16)
				+ (rgb[1] << 8)
				+ (rgb[2]);
	}

	public static float[] colorToRGB(int color)
	{
		// Alpha is ignored; 255 maps to 1.0 and 0 to 0.
		int red = (color & 0xFF0000) >> 16;
		int green = (color & 0xFF00) >> 8;
		int blue = (color & 0xFF);
		final float base = 0.003921569F; //1/255
		return new float[] { red * base, green * base, blue * base };
	}

	public static float[] colorToHSL(int color)
	{
		int red = (color & 0xFF0000) >> 16;
		int green = (color & 0xFF00) >> 8;
		int blue = (color & 0xFF);
		return fromRGBtoHSL(red, green, blue);
	}

	public static float[] colorToHSV(int color)
	{
		int red = (color & 0xFF0000) >> 16;
		int green = (color & 0xFF00) >> 8;
		int blue = (color & 0xFF);
		// Result is {hue, saturation, brightness}, each 0–1, per java.awt.Color.
		return Color.RGBtoHSB(red, green, blue, null);
	}

	public static float[] colorToRYB(int color)
	{
		int red = (color & 0xFF0000) >> 16;
		int green = (color & 0xFF00) >> 8;
		int blue = (color & 0xFF);
		return fromRGBtoRYB(red, green, blue);
	}

	private static int[] fromHSLtoRGB(float hue, float saturation, float lightness)
	{
		int r, g, b;
		// The grey shortcut truncates, while the chromatic branch rounds by adding 0.5.
		if (saturation == 0) r = g = b = (int) (lightness * 255.0f);
		else
		{
			float f1, f2;
			if (lightness < 0.5f) f2 = lightness * (1.0f + saturation);
			else f2 = (lightness + saturation) - (saturation * lightness);
			f1 = 2.0f * lightness - f2;
			// The ±1/3 offsets reach outside 0–1; hueToRgb wraps only once, which covers this when
			// hue is within 0–1.
			r = (int) (0.5f + 255.0f * hueToRgb(f1, f2, hue + 1.0f / 3.0f));
			g = (int) (0.5f + 255.0f * hueToRgb(f1, f2, hue));
			b = (int) (0.5f + 255.0f * hueToRgb(f1, f2, hue - 1.0f / 3.0f));
		}
		return new int[] { r, g, b };
	}

	/**
	 * p is the low level, q the high one, and h the hue position after one wrap into 0–1.
	 */
	private static float hueToRgb(float p, float q, float h)
	{
		if (h < 0f) h += 1f;
		else if (h > 1f) h -= 1f;
		if (6f * h < 1f) return p + ((q - p) * 6f * h);
		if (2f * h < 1f) return q;
		if (3f * h < 2f) return p + (q - p) * (2f / 3f - h) * 6f;
		return p;
	}

	private static float[] fromRGBtoHSL(int r, int g, int b)
	{
		float h, s, l; // all range from 0 to 1
		float red, var_Min, var_Max, del_Max, del_R, del_G, del_B;
		red = r / 255f;
		var_Min = (red < (g / 255f)) ? red : (g / 255f);
		var_Min = (var_Min < (b / 255f)) ? var_Min : (b / 255f);

		red = r / 255f;
		var_Max = (red > (g / 255f)) ? red : (g / 255f);
		var_Max = (var_Max > (b / 255f)) ? var_Max : (b / 255f);

		del_Max = var_Max - var_Min;
		h = s = 0;
		l = (var_Max + var_Min) / 2.0f;

		// Needed for grey: del_Max is zero here and would divide by zero below.
		if (var_Min == var_Max) /// This is a gray, no chroma...
		{
			h = s = 0f;
		}
		else /// Chromatic data...
		{
			if (l < 0.5) s = del_Max / (var_Max + var_Min);
			else s = del_Max / (2f - var_Max - var_Min);

			del_R = (((var_Max - (r / 255f)) / 6f) + (del_Max / 2f)) / del_Max;
			del_G = (((var_Max - (g / 255f)) / 6f) + (del_Max / 2f)) / del_Max;
			del_B = (((var_Max - (b / 255f)) / 6f) + (del_Max / 2f)) / del_Max;

			// Ties resolve in red, green, blue order; yellow (255,255,0) takes the red branch,
			// giving h = 1/6.
			if ((r / 255f) == var_Max) h = del_B - del_G;
			else if ((g / 255f) == var_Max) h = (1f / 3f) + del_R - del_B;
			else if ((b / 255f) == var_Max) h = (2f / 3f) + del_G - del_R;

			if (h < 0f) h += 1f;
			if (h > 1f) h -= 1f;
		}
		return new float[] { h, s, l };
	}

	/**
	 * Example: green (0,255,0) has no white and no red to pair with, so it counts fully toward
	 * both yellow and blue, giving {0, 1, 1}.
	 */
	private static float[] fromRGBtoRYB(int vR, int vG, int vB)
	{
		float r = vR;
		float g = vG;
		float b = vB;

		float total, max, Iw, Iy;
		// Remove the white from the colour
		total = r;
		if (g < total) total = g;
		if (b < total) total = b;

		Iw = total;
		r -= total;
		g -= total;
		b -= total;

		max = r;
		if (g > max) max = g;
		if (b > max) max = b;

		// Get the yellow out of the red and green as much as possible
		Iy = r;
		if (g < Iy) Iy = g;

		r -= Iy;
		g -= Iy;

		// If this has left both blue and green, split the green between them
		if (b > 0 && g > 0)
		{
			b /= 2;
			g /= 2;
		}

		Iy += g;
		b += g;

		// Scale back up to the original intensity
		total = r;
		if (Iy > total) total = Iy;
		if (b > total) total = b;

		// Zero for greys and black, where nothing remains after removing white; scaling is skipped
		// to avoid dividing by zero.
		if (total > 0)
		{
			float scaleTotal = max / total;
			r *= scaleTotal;
			Iy *= scaleTotal;
			b *= scaleTotal;
		}

		// Add the white back
		r += Iw;
		Iy += Iw;
		b += Iw;

		return new float[] { r / 255f, Iy / 255f, b / 255f };
	}

	/**
	 * Inverse of the mix above: yellow plus blue (0,255,255) becomes green (0,255,0).
	 */
	private static int[] fromRYBtoRGB(int vR, int vY, int vB)
	{
		float r = vR;
		float y = vY;
		float b = vB;

		float total, max, Iw, Ig;
		// Remove the white from the colour
		total = r;
		if (y < total) total = y;
		if (b < total) total = b;

		Iw = total;
		r -= total;
		y -= total;
		b -= total;

		max = r;
		if (y > max) max = y;
		if (b > max) max = b;

		// Get the green out of the yellow and blue as much as possible
		Ig = y;
		if (b < Ig) Ig = b;

		y -= Ig;
		b -= Ig;

		// If this has left some blue as well as green, double both
		if (b > 0 && Ig > 0)
		{
			b *= 2;
			Ig *= 2;
		}

		// Yellow is made of red and green
		r += y;
		Ig += y;

		// Scale back up to the original intensity
		total = r;
		if (Ig > total) total = Ig;
		if (b > total) total = b;

		if (total > 0)
		{
			float scaleTotal = max / total;
			r *= scaleTotal;
			Ig *= scaleTotal;
			b *= scaleTotal;
		}

		// Add the white back
		r += Iw;
		Ig += Iw;
		b += Iw;

		return new int[] { (int) r, (int) Ig, (int) b };
	}

	public static int toFullAlpha(int color)
	{
		return 0xFF000000 | color;
	}

	public static int removeAlpha(int color)
	{
		return 0x00FFFFFF & color;
	}

	/**
	 * Converts color string into Integer value.<br/>
	 * Supports most decimal, hex, octal, and binary number formats.<br/>
	 * See: {@link Integer#decode(String)} for more details.
	 *
	 * @throws NumberFormatException If the string is not parsable to Integer.
	 */
	public static int colorFromString(String colorString) throws NumberFormatException
	{
		Objects.requireNonNull(colorString);

		if (colorString.isEmpty()) throw new NumberFormatException("Zero length string");

		boolean negative = colorString.charAt(0) == '-';
		int i = negative ? 1 : 0;

		if (colorString.startsWith("0d", i)) colorString = (negative ? "-" : "") + colorString.substring(i + 2).replaceFirst("^0+(?=\\d)", ""); // Allow 0d prefix for clarity otherwise treats as Octal; its leading zeros are dropped too.
		else if (colorString.startsWith("0o", i)) colorString = (negative ? "-0" : "0") + colorString.substring(i + 2); // Allow 0o prefix for octal. Replace with default prefix.

		long longVal;
		// Negative strings go straight to Integer.decode as signed ints, so the unsigned upper
		// range and the 0b form are not accepted with a minus sign.
		if (negative)
		{
			return Integer.decode(colorString);
		}
		// Explicit binary support (as Long).
		else if (colorString.startsWith("0b")) longVal = Long.parseLong(colorString, 2, colorString.length(), 2);
		else longVal = Long.decode(colorString);

		// Accepts values up to 0xFFFFFFFF as unsigned Integer values.
		if (longVal < 0L || longVal > 0xffffffffL) throw new NumberFormatException("Value is outside of Integer range");
		// Values from 0x80000000 up wrap to negative ints, e.g. 0xFFFFFFFF gives -1, opaque white.
		return (int) longVal;
	}

	/**
	 * Converts color string into Integer value.<br/>
	 * Returns the {@code defaultValue} argument value when the string is unable to parse.
	 */
	public static Integer colorFromString(String colorString, Integer defaultValue)
	{
		try
		{
			// Only NumberFormatException is caught; a null string still throws
			// NullPointerException from the requireNonNull check.
			return colorFromString(colorString);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/**
	 * Converts color string into Integer value.<br/>
	 * If conversion fails, returns the parsed {@code fallbackColorString} value.
	 *
	 * @throws NumberFormatException If neither {@code colorString} nor {@code fallbackColorString} is parsable to Integer.
	 */
	public static Integer colorFromString(String colorString, String fallbackColorString) throws NumberFormatException
	{
		try
		{
			return colorFromString(colorString);
		}
		catch (NumberFormatException e)
		{
			// If the fallback fails too, its exception reaches the caller.
			return colorFromString(fallbackColorString);
		}
	}

	/**
	 * Converts color string into Integer value.<br/>
	 * If conversion fails, tries {@code fallbackColorString}, and returns the {@code defaultValue}
	 * argument value when both strings are unable to parse.
	 */
	public static Integer colorFromString(String colorString, String fallbackColorString, Integer defaultValue)
	{
		try
		{
			return colorFromString(colorString);
		}
		catch (NumberFormatException e)
		{
			try
			{
				return colorFromString(fallbackColorString);
			}
			catch (NumberFormatException fe)
			{
				return defaultValue;
			}
		}
	}
}
