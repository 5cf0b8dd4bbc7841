// Stand-in for Minecraft's ParticleType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions>
{
}
