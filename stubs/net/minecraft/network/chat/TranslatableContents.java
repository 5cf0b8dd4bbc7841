// Stand-in for Minecraft's TranslatableContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.IllegalFormatException;

import net.minecraft.locale.Language;

public record TranslatableContents(String key, Object[] args) implements ComponentContents
{
	// %s and %1$s take the arguments as text; a template that does not fit them is shown as is
	@Override
	public String getString()
	{
		String template = Language.getInstance().getOrDefault(this.key);
		Object[] texts = Arrays.stream(this.args).map(arg -> arg instanceof Component component ? component.getString() : String.valueOf(arg)).toArray();

		try
		{
			return String.format(template, texts);
		}
		catch (IllegalFormatException e)
		{
			return template;
		}
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof TranslatableContents contents && this.key.equals(contents.key) && Arrays.equals(this.args, contents.args);
	}

	@Override
	public int hashCode()
	{
		return this.key.hashCode() * 31 + Arrays.hashCode(this.args);
	}
}
