// Stand-in for Minecraft's Biome (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.biome;

public final class Biome
{
}
