// Stand-in for Minecraft's Pose (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

/**
 * Only STANDING exists; Minecraft's Pose also has crouching, swimming, sleeping and others.
 */
public enum Pose
{
	STANDING
}
