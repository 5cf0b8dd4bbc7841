// Stand-in for Minecraft's SoundSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.sounds;

public enum SoundSource
{
	NEUTRAL,
	PLAYERS
}
