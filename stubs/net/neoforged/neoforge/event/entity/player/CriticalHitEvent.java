// Stand-in for NeoForge's CriticalHitEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent
{
	private final Entity target;
	private float damageMultiplier;
	private boolean isCriticalHit;

	/**
	 * The starting multiplier and critical flag are not kept apart from later changes here, unlike
	 * NeoForge, which also reports the vanilla values.
	 */
	public CriticalHitEvent(Player player, Entity target, float damageMultiplier, boolean isCriticalHit)
	{
		super(player);
		this.target = target;
		this.damageMultiplier = damageMultiplier;
		this.isCriticalHit = isCriticalHit;
	}

	public Entity getTarget()
	{
		return this.target;
	}

	public float getDamageMultiplier()
	{
		return this.damageMultiplier;
	}

	public void setDamageMultiplier(float damageMultiplier)
	{
		this.damageMultiplier = damageMultiplier;
	}

	public boolean isCriticalHit()
	{
		return this.isCriticalHit;
	}

	public void setCriticalHit(boolean isCriticalHit)
	{
		this.isCriticalHit = isCriticalHit;
	}
}
