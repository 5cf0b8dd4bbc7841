// Stand-in for Minecraft's ParticleOptions (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

public interface ParticleOptions
{
}
