// Stand-in for Minecraft's InteractionResult (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world;

public enum InteractionResult
{
	SUCCESS,
	CONSUME,
	PASS,
	FAIL
}
