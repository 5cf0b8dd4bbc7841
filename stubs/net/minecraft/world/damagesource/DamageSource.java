// Stand-in for Minecraft's DamageSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DamageSource
{
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity)
	{
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	/**
	 * The position is dropped here, unlike Minecraft, which keeps it as the damage's source
	 * position.
	 */
	public DamageSource(Holder<DamageType> type, Vec3 damageSourcePosition)
	{
		this(type, null, null);
	}

	public DamageSource(Holder<DamageType> type, Entity entity)
	{
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type)
	{
		this(type, null, null);
	}

	public Holder<DamageType> typeHolder()
	{
		return this.type;
	}

	public DamageType type()
	{
		return this.type.value();
	}

	public Entity getEntity()
	{
		return this.causingEntity;
	}

	public Entity getDirectEntity()
	{
		return this.directEntity;
	}

	public Component getLocalizedDeathMessage(LivingEntity victim)
	{
		return Component.translatable("death.attack." + this.type().msgId(), victim.getDisplayName());
	}
}
