// Stand-in for Minecraft's ProjectileDeflection (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface ProjectileDeflection
{
	ProjectileDeflection AIM_DEFLECT = (projectile, entity, random) ->
	{
		if (entity != null)
		{
			projectile.setDeltaMovement(entity.getViewVector(1.0F));
			projectile.hasImpulse = true;
		}
	};

	void deflect(Projectile projectile, Entity entity, RandomSource random);
}
