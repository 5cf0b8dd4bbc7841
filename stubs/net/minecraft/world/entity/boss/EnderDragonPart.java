// Stand-in for Minecraft's EnderDragonPart (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.boss;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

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
	}

	@Override
	public EntityDimensions getDimensions(Pose pose)
	{
		return this.size;
	}

	@Override
	public boolean isPickable()
	{
		return true;
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		// Forwards the full amount; Minecraft routes part hits through the dragon, which reduces
		// damage to parts other than the head.
		return !this.isInvulnerableTo(source) && this.parentMob.hurt(source, amount);
	}
}
