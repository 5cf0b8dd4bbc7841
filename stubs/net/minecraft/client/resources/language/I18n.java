// Stand-in for Minecraft's I18n (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.language;

import java.util.IllegalFormatException;

import net.minecraft.locale.Language;

public class I18n
{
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
}
