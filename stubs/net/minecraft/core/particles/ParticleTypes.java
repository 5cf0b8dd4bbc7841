// Stand-in for Minecraft's ParticleTypes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

public class ParticleTypes
{
	public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>()
	{
	};
	public static final SimpleParticleType DAMAGE_INDICATOR = new SimpleParticleType();
}
