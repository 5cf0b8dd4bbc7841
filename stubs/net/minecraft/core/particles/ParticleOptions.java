// Stand-in for Minecraft's ParticleOptions (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

/**
 * A particle to spawn: its type and settings. Spawning is recorded by the level, not drawn.
 */
public interface ParticleOptions
{
	ParticleType<?> getType();
}
