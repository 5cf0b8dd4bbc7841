// Stand-in for Minecraft's LightLayer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

/**
 * Only BLOCK here, while vanilla also has SKY.
 */
public enum LightLayer
{
	BLOCK
}
