// Stand-in for Minecraft's EnderDragonPart (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.boss;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

/**
 * One part of the dragon's body, with its own size. Damage to it goes to the dragon.
 */
public class EnderDragonPart extends Entity
{
	public final EnderDragon parentMob;
	public final String name;
	private final EntityDimensions size;

	public EnderDragonPart(EnderDragon parentMob, String name, float width, float height)
	{
		super(parentMob.getType(), parentMob.level());
		this.parentMob = parentMob;
		this.name = name;
		this.size = EntityDimensions.scalable(width, height);
		this.refreshDimensions();
	}

	@Override
	public EntityDimensions getDimensions(Pose pose)
	{
		return this.size == null ? super.getDimensions(pose) : this.size;
	}

	@Override
	public boolean isPickable()
	{
		return true;
	}

	/** Hurts the dragon. */
	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		return !this.isInvulnerableTo(source) && this.parentMob.hurt(source, amount);
	}
}
