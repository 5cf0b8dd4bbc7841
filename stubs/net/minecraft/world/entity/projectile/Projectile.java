// Stand-in for Minecraft's Projectile (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity
{
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level)
	{
		super(type, level);
	}

	public Entity getOwner()
	{
		return this.owner;
	}

	public boolean deflect(ProjectileDeflection deflection, Entity entity, Entity owner, boolean deflectedByPlayer)
	{
		deflection.deflect(this, entity, this.level().random);
		this.owner = owner;
		return true;
	}
}
