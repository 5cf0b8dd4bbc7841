// Stand-in for Minecraft's I18n (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.language;

import java.util.IllegalFormatException;

import net.minecraft.locale.Language;

/**
 * Client-side translation through the language in use (the lang files on the class path unless
 * the host injected another).
 */
public class I18n
{
	/** The translation with its %s/%d arguments filled in; the key itself when there is none. */
	public static String get(String key, Object... args)
	{
		String format = Language.getInstance().getOrDefault(key);

		try
		{
			return String.format(format, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + format;
		}
	}

	public static boolean exists(String key)
	{
		return Language.getInstance().has(key);
	}
}
