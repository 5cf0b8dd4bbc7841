// Stand-in for Minecraft's ProjectileDeflection (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

/**
 * How a projectile's flight changes when it is deflected by an entity.
 */
@FunctionalInterface
public interface ProjectileDeflection
{
	/** Nothing changes. */
	ProjectileDeflection NONE = (projectile, entity, random) ->
	{
	};
	/** The projectile flies back the way it came. */
	ProjectileDeflection REVERSE = (projectile, entity, random) ->
	{
		projectile.setDeltaMovement(projectile.getDeltaMovement().scale(-1.0D));
		projectile.hasImpulse = true;
	};
	/** The projectile flies where the deflecting entity looks, at speed 1. */
	ProjectileDeflection AIM_DEFLECT = (projectile, entity, random) ->
	{
		if (entity != null)
		{
			projectile.setDeltaMovement(entity.getLookAngle().normalize());
			projectile.hasImpulse = true;
		}
	};

	void deflect(Projectile projectile, Entity entity, RandomSource random);
}
