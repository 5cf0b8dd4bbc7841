// Stand-in for Minecraft's TranslatableContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;

/**
 * A translation key with its arguments. The text is looked up in Language when read, and "%s",
 * "%d", "%1$s" and "%%" are filled in; a template that does not fit its arguments is shown as is.
 */
public class TranslatableContents implements ComponentContents
{
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

	private final String key;
	private final String fallback;
	private final Object[] args;

	public TranslatableContents(String key, String fallback, Object[] args)
	{
		this.key = key;
		this.fallback = fallback;
		this.args = args;
	}

	public String getKey()
	{
		return this.key;
	}

	public String getFallback()
	{
		return this.fallback;
	}

	public Object[] getArgs()
	{
		return this.args;
	}

	@Override
	public String getString()
	{
		Language language = Language.getInstance();
		String template = this.fallback != null ? language.getOrDefault(this.key, this.fallback) : language.getOrDefault(this.key);
		String formatted = format(template);
		return formatted != null ? formatted : template;
	}

	private String format(String template)
	{
		StringBuilder builder = new StringBuilder();
		Matcher matcher = FORMAT.matcher(template);
		int next = 0;
		int end = 0;

		while (matcher.find())
		{
			builder.append(template, end, matcher.start());
			end = matcher.end();
			String type = matcher.group(2);

			if ("%".equals(type) && matcher.group(1) == null)
			{
				builder.append('%');
				continue;
			}

			if (!"s".equals(type) && !"d".equals(type))
				return null;

			int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;

			if (index < 0 || index >= this.args.length)
				return null;

			builder.append(argToString(this.args[index]));
		}

		return builder.append(template.substring(end)).toString();
	}

	private static String argToString(Object arg)
	{
		return arg instanceof Component component ? component.getString() : String.valueOf(arg);
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof TranslatableContents contents && this.key.equals(contents.key) && Objects.equals(this.fallback, contents.fallback)
				&& Arrays.equals(this.args, contents.args));
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.key, this.fallback, Arrays.hashCode(this.args));
	}

	@Override
	public String toString()
	{
		return "translation{key='" + this.key + "', args=" + Arrays.toString(this.args) + "}";
	}
}
