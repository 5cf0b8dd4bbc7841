// Stand-in for Mojang's Brigadier StringReader (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier;

/** A command line and a cursor into it, for argument types to read from. */
public class StringReader
{
	private final String string;
	private int cursor;

	public StringReader(String string)
	{
		this.string = string;
	}

	public String getString()
	{
		return this.string;
	}

	public int getCursor()
	{
		return this.cursor;
	}

	public void setCursor(int cursor)
	{
		this.cursor = cursor;
	}

	public boolean canRead()
	{
		return this.cursor < this.string.length();
	}

	public char peek()
	{
		return this.string.charAt(this.cursor);
	}

	public void skip()
	{
		this.cursor++;
	}

	/** The rest of the line from the cursor. */
	public String getRemaining()
	{
		return this.string.substring(this.cursor);
	}

	/** Reads up to the next space or the end of the line. */
	public String readUnquotedString()
	{
		int start = this.cursor;
		// Only a space ends it; Brigadier also stops at other symbols.
		while (this.canRead() && this.peek() != ' ')
			this.cursor++;
		return this.string.substring(start, this.cursor);
	}
}
