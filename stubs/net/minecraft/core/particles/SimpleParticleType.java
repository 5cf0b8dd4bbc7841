// Stand-in for Minecraft's SimpleParticleType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions
{
}
