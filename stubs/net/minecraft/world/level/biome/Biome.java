// Stand-in for Minecraft's Biome (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.biome;

/**
 * A biome; the stand-in has no biome registry, so biomes only serve as a tag type.
 */
public final class Biome
{
}
