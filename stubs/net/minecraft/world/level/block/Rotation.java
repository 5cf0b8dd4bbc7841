// Stand-in for Minecraft's Rotation (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

public enum Rotation
{
	NONE,
	CLOCKWISE_90,
	CLOCKWISE_180,
	COUNTERCLOCKWISE_90
}
