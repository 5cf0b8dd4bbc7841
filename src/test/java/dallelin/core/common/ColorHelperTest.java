/*
 * Checks conversions between packed ARGB ints and RGB, HSL, HSV and RYB components, the alpha
 * helpers, and colorFromString's number formats, errors and fallbacks.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ColorHelperTest
{
	@Test
	void conversionsBetweenColorSpaces()
	{
		// Channels are clamped, so -3 becomes 0, and 0.5 × 255 = 127.5 becomes 0x7F. Alpha is
		// forced to 0xFF.
		assertEquals(0xFFFF7F00, ColorHelper.rgbToColor(1F, 0.5F, -3F));
		// Alpha is ignored when splitting, so 0x12FF0000 gives pure red.
		assertArrayEquals(new float[] { 1F, 0F, 0F }, ColorHelper.colorToRGB(0x12FF0000), 1e-6F);
		assertEquals(0xFFFF0000, ColorHelper.hslToColor(0F, 1F, 0.5F));
		assertArrayEquals(new float[] { 0F, 1F, 0.5F }, ColorHelper.colorToHSL(0xFFFF0000), 1e-3F);
		assertEquals(0xFF00FF00, ColorHelper.hsvToColor(1F / 3F, 1F, 1F));
		int orange = ColorHelper.rybToColor(1F, 0.5F, 0F);
		// RYB round-trips only to within 0.02 per component.
		assertArrayEquals(new float[] { 1F, 0.5F, 0F }, ColorHelper.colorToRYB(orange), 0.02F);
		assertEquals(0xFF123456, ColorHelper.toFullAlpha(0x123456));
		assertEquals(0x123456, ColorHelper.removeAlpha(0x80123456));
	}

	@Test
	void colorFromStringFormsAndErrors()
	{
		// A leading # or 0x means hex, 0d means decimal (leading zeros allowed), 0o octal and 0b
		// binary. A leading minus negates the value. 0xFFFFFFFF gives -1 because all 32 bits are
		// set, while the 33-bit 0x100000000 throws.
		assertEquals(0xFF00FF, ColorHelper.colorFromString("#FF00FF"));
		assertEquals(-1, ColorHelper.colorFromString("0xFFFFFFFF"));
		assertEquals(12, ColorHelper.colorFromString("0d12"));
		assertEquals(10, ColorHelper.colorFromString("0d010"));
		assertEquals(0, ColorHelper.colorFromString("0d0"));
		assertEquals(8, ColorHelper.colorFromString("0o10"));
		assertEquals(5, ColorHelper.colorFromString("0b101"));
		assertEquals(-16, ColorHelper.colorFromString("-0x10"));
		// Empty text and text that is not a number throw NumberFormatException. A null string
		// throws NullPointerException even when a fallback is given.
		assertThrows(NumberFormatException.class, () -> ColorHelper.colorFromString(""));
		assertThrows(NumberFormatException.class, () -> ColorHelper.colorFromString("0x100000000"));
		assertThrows(NumberFormatException.class, () -> ColorHelper.colorFromString("red"));
		assertThrows(NullPointerException.class, () -> ColorHelper.colorFromString(null, 7));
	}

	@Test
	void colorFromStringFallbacks()
	{
		// The fallback may be an int or another string parsed the same way. If both strings fail
		// it throws, unless a final int is given. A valid first string ignores all fallbacks;
		// plain "1" parses as decimal.
		assertEquals(7, ColorHelper.colorFromString("red", 7));
		assertEquals(0x10, ColorHelper.colorFromString("red", "0x10"));
		assertThrows(NumberFormatException.class, () -> ColorHelper.colorFromString("red", "blue"));
		assertEquals(3, ColorHelper.colorFromString("red", "blue", 3));
		assertEquals(1, ColorHelper.colorFromString("1", "blue", 3));
	}
}
