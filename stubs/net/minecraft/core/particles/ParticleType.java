// Stand-in for Minecraft's ParticleType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

/**
 * A kind of particle (ParticleTypes lists them).
 */
public abstract class ParticleType<T extends ParticleOptions>
{
	private final boolean overrideLimiter;

	protected ParticleType(boolean overrideLimiter)
	{
		this.overrideLimiter = overrideLimiter;
	}

	public boolean getOverrideLimiter()
	{
		return this.overrideLimiter;
	}
}
