// Stand-in for Minecraft's StringTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Objects;

public class StringTag implements Tag
{
	private final String data;

	private StringTag(String data)
	{
		this.data = Objects.requireNonNull(data, "Null string not allowed");
	}

	public static StringTag valueOf(String data)
	{
		return new StringTag(data);
	}

	@Override
	public byte getId()
	{
		return Tag.TAG_STRING;
	}

	@Override
	public Tag copy()
	{
		return this;
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeUTF(this.data);
	}

	@Override
	public String getAsString()
	{
		return this.data;
	}

	/** SNBT quoting: the text in double quotes with quotes and backslashes escaped. */
	public static String quoteAndEscape(String text)
	{
		StringBuilder builder = new StringBuilder("\"");

		for (char c : text.toCharArray())
		{
			if (c == '"' || c == '\\') builder.append('\\');
			builder.append(c);
		}

		return builder.append('"').toString();
	}

	@Override
	public String toString()
	{
		return quoteAndEscape(this.data);
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof StringTag tag && this.data.equals(tag.data));
	}

	@Override
	public int hashCode()
	{
		return this.data.hashCode();
	}
}
