// Stand-in for Minecraft's MapColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.material;

public class MapColor
{
}
