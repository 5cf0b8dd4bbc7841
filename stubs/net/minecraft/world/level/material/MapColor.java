// Stand-in for Minecraft's MapColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.material;

/**
 * A colour blocks show on maps.
 */
public class MapColor
{
	public static final MapColor NONE = new MapColor(0, 0);

	public final int id;
	public final int col;

	public MapColor(int id, int col)
	{
		this.id = id;
		this.col = col;
	}
}
