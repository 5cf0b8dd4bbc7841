// Stand-in for Minecraft's SimpleParticleType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

/**
 * A particle type without settings: the type is its own options.
 */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions
{
	public SimpleParticleType(boolean overrideLimiter)
	{
		super(overrideLimiter);
	}

	@Override
	public SimpleParticleType getType()
	{
		return this;
	}
}
