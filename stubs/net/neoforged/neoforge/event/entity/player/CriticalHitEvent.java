// Stand-in for NeoForge's CriticalHitEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Posted when a player attacks: whether the hit is critical and its damage multiplier, which
 * listeners may change. The vanilla answer stays readable.
 */
public class CriticalHitEvent extends PlayerEvent
{
	private final Entity target;
	private final float vanillaDamageMultiplier;
	private final boolean isVanillaCritical;
	private float damageMultiplier;
	private boolean isCriticalHit;

	public CriticalHitEvent(Player player, Entity target, float damageMultiplier, boolean isCriticalHit)
	{
		super(player);
		this.target = target;
		this.vanillaDamageMultiplier = damageMultiplier;
		this.isVanillaCritical = isCriticalHit;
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

	public float getVanillaMultiplier()
	{
		return this.vanillaDamageMultiplier;
	}

	public boolean isVanillaCritical()
	{
		return this.isVanillaCritical;
	}
}
