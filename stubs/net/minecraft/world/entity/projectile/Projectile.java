// Stand-in for Minecraft's Projectile (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Something thrown or shot, with an owner (who gets the credit for its hits).
 */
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

	public void setOwner(Entity owner)
	{
		this.owner = owner;
	}

	/**
	 * Deflects the projectile off entity; on the server owner becomes its owner. Returns true (it
	 * was deflected).
	 */
	public boolean deflect(ProjectileDeflection deflection, Entity entity, Entity owner, boolean deflectedByPlayer)
	{
		deflection.deflect(this, entity, this.level().random);
		if (!this.level().isClientSide())
		{
			this.setOwner(owner);
			this.onDeflection(entity, deflectedByPlayer);
		}
		return true;
	}

	protected void onDeflection(Entity entity, boolean deflectedByPlayer)
	{
	}
}
