// Stand-in for Minecraft's InteractionHand (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world;

public enum InteractionHand
{
	MAIN_HAND,
	OFF_HAND
}
