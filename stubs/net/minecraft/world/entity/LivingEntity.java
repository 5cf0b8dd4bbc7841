// Stand-in for Minecraft's LivingEntity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity
{
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	private ItemStack mainHandItem = ItemStack.EMPTY;
	private ItemStack offhandItem = ItemStack.EMPTY;
	private LivingEntity lastHurtByMob;
	private Entity lastHurtMob;
	public boolean swinging;
	public InteractionHand swingingArm;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level)
	{
		super(type, level);
		this.health = this.getMaxHealth();
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute)
	{
		return this.attributes.computeIfAbsent(attribute.value(), AttributeInstance::new);
	}

	public double getAttributeValue(Holder<Attribute> attribute)
	{
		return this.getAttribute(attribute).getValue();
	}

	public float getSpeed()
	{
		return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
	}

	public float getHealth()
	{
		return this.health;
	}

	public void setHealth(float health)
	{
		this.health = Mth.clamp(health, 0.0F, this.getMaxHealth());
	}

	public float getMaxHealth()
	{
		return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
	}

	@Override
	public boolean isPickable()
	{
		return !this.isRemoved();
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		// Subtracts the raw amount from health; Minecraft also applies armor and absorption and
		// ignores repeat hits during a brief invulnerability window.
		if (this.isInvulnerableTo(source) || this.level().isClientSide() || this.health <= 0.0F) return false;
		if (source.getEntity() instanceof LivingEntity attacker) this.setLastHurtByMob(attacker);
		this.setHealth(this.health - amount);
		this.hurtMarked = true;
		return true;
	}

	public void knockback(double strength, double x, double z)
	{
		strength *= 1.0D - this.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0.0D) return;

		this.hasImpulse = true;
		double length = Math.max(Math.sqrt(x * x + z * z), 1.0E-4D);
		Vec3 motion = this.getDeltaMovement();
		double y = this.onGround() ? Math.min(0.4D, motion.y / 2.0D + strength) : motion.y;
		this.setDeltaMovement(new Vec3(motion.x / 2.0D - x / length * strength, y, motion.z / 2.0D - z / length * strength));
	}

	public void setLastHurtByMob(LivingEntity entity)
	{
		this.lastHurtByMob = entity;
	}

	public Entity getLastHurtMob()
	{
		return this.lastHurtMob;
	}

	public void setLastHurtMob(Entity entity)
	{
		this.lastHurtMob = entity;
	}

	public LivingEntity getKillCredit()
	{
		return this.lastHurtByMob;
	}

	public boolean hasEffect(Holder<MobEffect> effect)
	{
		return this.activeEffects.containsKey(effect.value());
	}

	public boolean addEffect(MobEffectInstance effect)
	{
		// Always replaces and accepts; Minecraft refuses effects the entity is immune to and
		// merges with a stronger or longer effect already active.
		this.activeEffects.put(effect.getEffect().value(), effect);
		return true;
	}

	public ItemStack getItemInHand(InteractionHand hand)
	{
		return hand == InteractionHand.MAIN_HAND ? this.mainHandItem : this.offhandItem;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack)
	{
		if (hand == InteractionHand.MAIN_HAND) this.mainHandItem = stack;
		else this.offhandItem = stack;
	}

	public ItemStack getMainHandItem()
	{
		return this.getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getWeaponItem()
	{
		return this.getMainHandItem();
	}

	public void swing(InteractionHand hand)
	{
		this.swinging = true;
		this.swingingArm = hand;
	}

	public boolean onClimbable()
	{
		// Checks only the climbable block tag; Minecraft also counts open trapdoors above ladders
		// and excludes spectators.
		return this.level().getBlockState(this.blockPosition()).getBlock().builtInRegistryHolder().is(TagKey.create(Registries.BLOCK, ResourceLocation.parse("climbable")));
	}

	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source)
	{
		// Uses a fixed three-block allowance, ignoring Jump Boost and the safe fall distance
		// attribute that Minecraft applies.
		int damage = Mth.ceil((fallDistance - 3.0F) * multiplier);
		if (damage <= 0) return false;

		this.playBlockFallSound();
		return this.hurt(source, damage);
	}

	protected void playBlockFallSound()
	{
		int i = Mth.floor(this.getX());
		int j = Mth.floor(this.getY() - 0.2);
		int k = Mth.floor(this.getZ());
		BlockState state = this.level().getBlockState(new BlockPos(i, j, k));
		if (!state.isAir())
		{
			SoundType soundType = state.getSoundType();
			this.playSound(soundType.getFallSound(), soundType.getVolume() * 0.5F, soundType.getPitch() * 0.75F);
		}
	}
}
