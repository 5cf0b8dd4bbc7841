// Stand-in for Minecraft's DyeColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

/** The sixteen dye colours in their id order, white (0) to black (15). */
public enum DyeColor
{
	WHITE("white"),
	ORANGE("orange"),
	MAGENTA("magenta"),
	LIGHT_BLUE("light_blue"),
	YELLOW("yellow"),
	LIME("lime"),
	PINK("pink"),
	GRAY("gray"),
	LIGHT_GRAY("light_gray"),
	CYAN("cyan"),
	PURPLE("purple"),
	BLUE("blue"),
	BROWN("brown"),
	GREEN("green"),
	RED("red"),
	BLACK("black");

	private final String name;

	DyeColor(String name)
	{
		this.name = name;
	}

	public int getId()
	{
		return this.ordinal();
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
