// Stand-in for Minecraft's DamageSources (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Makes damage sources from the damage types of a registry access. */
public class DamageSources
{
	private final Registry<DamageType> damageTypes;

	/** Throws IllegalStateException when the access has no damage type registry. */
	public DamageSources(RegistryAccess registries)
	{
		this.damageTypes = registries.registryOrThrow(Registries.DAMAGE_TYPE);
	}

	private Holder<DamageType> holder(ResourceKey<DamageType> key)
	{
		return this.damageTypes.getHolder(key).orElseThrow(() -> new IllegalStateException("Missing damage type: " + key.location()));
	}

	public DamageSource source(ResourceKey<DamageType> key)
	{
		return new DamageSource(this.holder(key));
	}

	public DamageSource source(ResourceKey<DamageType> key, Entity entity)
	{
		return new DamageSource(this.holder(key), entity);
	}

	public DamageSource source(ResourceKey<DamageType> key, Entity directEntity, Entity causingEntity)
	{
		return new DamageSource(this.holder(key), directEntity, causingEntity);
	}

	public DamageSource generic()
	{
		return this.source(DamageTypes.GENERIC);
	}

	public DamageSource playerAttack(Player player)
	{
		return this.source(DamageTypes.PLAYER_ATTACK, player);
	}

	public DamageSource mobAttack(LivingEntity mob)
	{
		return this.source(DamageTypes.MOB_ATTACK, mob);
	}
}
