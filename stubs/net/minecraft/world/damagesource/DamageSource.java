// Stand-in for Minecraft's DamageSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/** One hit: its damage type, the entity that caused it, the entity that dealt it, or a position. */
public class DamageSource
{
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	private final Entity directEntity;
	private final Vec3 damageSourcePosition;

	private DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 damageSourcePosition)
	{
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.damageSourcePosition = damageSourcePosition;
	}

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity)
	{
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type, Vec3 damageSourcePosition)
	{
		this(type, null, null, damageSourcePosition);
	}

	public DamageSource(Holder<DamageType> type, Entity entity)
	{
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type)
	{
		this(type, null, null, null);
	}

	public Holder<DamageType> typeHolder()
	{
		return this.type;
	}

	public DamageType type()
	{
		return this.type.value();
	}

	public String getMsgId()
	{
		return this.type().msgId();
	}

	public float getFoodExhaustion()
	{
		return this.type().exhaustion();
	}

	/** The entity that caused the damage (the shooter of an arrow). */
	public Entity getEntity()
	{
		return this.causingEntity;
	}

	/** The entity that dealt the damage (the arrow itself). */
	public Entity getDirectEntity()
	{
		return this.directEntity;
	}

	public boolean isDirect()
	{
		return this.causingEntity == this.directEntity;
	}

	/** The given position, else the direct entity's position, else null. */
	public Vec3 getSourcePosition()
	{
		if (this.damageSourcePosition != null)
			return this.damageSourcePosition;
		if (this.directEntity != null)
			return new Vec3(this.directEntity.getX(), this.directEntity.getY(), this.directEntity.getZ());
		return null;
	}

	public Vec3 sourcePositionRaw()
	{
		return this.damageSourcePosition;
	}

	public boolean is(ResourceKey<DamageType> key)
	{
		return this.type.is(key);
	}

	/**
	 * "death.attack.<msgId>" with the victim's name. With an attacker (or else the direct entity)
	 * its name follows, and ".item" plus the item's name when the attacker holds a named item.
	 * Without either, the victim's kill credit gives ".player" with that entity's name.
	 */
	public Component getLocalizedDeathMessage(LivingEntity victim)
	{
		String key = "death.attack." + this.getMsgId();

		if (this.causingEntity == null && this.directEntity == null)
		{
			LivingEntity credit = victim.getKillCredit();
			return credit != null ? Component.translatable(key + ".player", victim.getDisplayName(), credit.getDisplayName()) : Component.translatable(key, victim.getDisplayName());
		}

		Component attacker = this.causingEntity == null ? this.directEntity.getDisplayName() : this.causingEntity.getDisplayName();
		ItemStack stack = this.causingEntity instanceof LivingEntity living ? living.getMainHandItem() : ItemStack.EMPTY;

		return !stack.isEmpty() && stack.has(DataComponents.CUSTOM_NAME)
			? Component.translatable(key + ".item", victim.getDisplayName(), attacker, stack.getDisplayName())
			: Component.translatable(key, victim.getDisplayName(), attacker);
	}

	@Override
	public String toString()
	{
		return "DamageSource (" + this.getMsgId() + ")";
	}
}
