// Stand-in for Minecraft's MoverType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

public enum MoverType
{
	SELF,
	PLAYER,
	PISTON,
	SHULKER_BOX,
	SHULKER
}
