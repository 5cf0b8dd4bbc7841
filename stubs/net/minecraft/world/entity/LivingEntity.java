// Stand-in for Minecraft's LivingEntity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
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
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * An entity with health, attributes, effects and items in its hands. hurt takes the amount off
 * the health as it is (no armour); the last damage taken is kept.
 */
public abstract class LivingEntity extends Entity
{
	/** Blocks an entity climbs (bound like a data pack would bind minecraft:climbable). */
	private static final TagKey<Block> CLIMBABLE = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", "climbable"));

	private final AttributeMap attributes = new AttributeMap();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private ItemStack mainHandItem = ItemStack.EMPTY;
	private ItemStack offhandItem = ItemStack.EMPTY;
	private LivingEntity lastHurtByMob;
	private Entity lastHurtMob;
	private DamageSource lastDamageSource;
	protected float lastHurt;
	protected boolean dead;
	public boolean swinging;
	public InteractionHand swingingArm;
	public int swingTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level)
	{
		super(type, level);
		this.health = this.getMaxHealth();
	}

	// ---- attributes ----

	public AttributeMap getAttributes()
	{
		return this.attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute)
	{
		return this.attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute)
	{
		return this.attributes.getValue(attribute);
	}

	public double getAttributeBaseValue(Holder<Attribute> attribute)
	{
		return this.attributes.getBaseValue(attribute);
	}

	/** The movement speed attribute. */
	public float getSpeed()
	{
		return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
	}

	// ---- health ----

	public float getHealth()
	{
		return this.health;
	}

	/** Sets the health, kept between 0 and the maximum. */
	public void setHealth(float health)
	{
		this.health = Mth.clamp(health, 0.0F, this.getMaxHealth());
	}

	public float getMaxHealth()
	{
		return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount)
	{
		if (this.getHealth() > 0.0F) this.setHealth(this.getHealth() + amount);
	}

	public boolean isDeadOrDying()
	{
		return this.getHealth() <= 0.0F;
	}

	@Override
	public boolean isAlive()
	{
		return super.isAlive() && !this.isDeadOrDying();
	}

	@Override
	public boolean isPickable()
	{
		return !this.isRemoved();
	}

	/**
	 * Takes the damage off the health. Refused (false) when the entity is invulnerable to the
	 * source, already dead, or in a client level. The attacker (source.getEntity()) becomes the one
	 * who last hurt this entity; at 0 health the entity dies.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		if (this.isInvulnerableTo(source)) return false;
		if (this.level().isClientSide()) return false;
		if (this.isDeadOrDying()) return false;

		amount = Math.max(0.0F, amount);
		this.lastHurt = amount;
		this.lastDamageSource = source;
		if (source.getEntity() instanceof LivingEntity attacker) this.setLastHurtByMob(attacker);

		this.actuallyHurt(source, amount);
		this.markHurt();
		if (this.isDeadOrDying()) this.die(source);
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount)
	{
		this.setHealth(this.getHealth() - amount);
	}

	/** Marks the entity dead (pose DYING); it stays in the level. */
	public void die(DamageSource source)
	{
		if (this.dead) return;
		this.dead = true;
		this.setPose(Pose.DYING);
	}

	public boolean isDead()
	{
		return this.dead;
	}

	public DamageSource getLastDamageSource()
	{
		return this.lastDamageSource;
	}

	/** The amount of the last damage taken. */
	public float getLastHurt()
	{
		return this.lastHurt;
	}

	/**
	 * Pushes the entity away from direction (x, z): half its horizontal motion is kept and the
	 * strength (less the knockback resistance) is added against the direction; on the ground it is
	 * also lifted by the strength, up to 0.4.
	 */
	public void knockback(double strength, double x, double z)
	{
		strength *= 1.0D - this.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0.0D) return;

		this.hasImpulse = true;
		double length = Math.sqrt(x * x + z * z);
		double pushX = length < 1.0E-4D ? 0.0D : x / length * strength;
		double pushZ = length < 1.0E-4D ? 0.0D : z / length * strength;
		Vec3 motion = this.getDeltaMovement();
		double y = this.onGround() ? Math.min(0.4D, motion.y / 2.0D + strength) : motion.y;
		this.setDeltaMovement(motion.x / 2.0D - pushX, y, motion.z / 2.0D - pushZ);
	}

	public LivingEntity getLastHurtByMob()
	{
		return this.lastHurtByMob;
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

	/** Who gets the credit for this entity's death: the one who last hurt it, or null. */
	public LivingEntity getKillCredit()
	{
		return this.lastHurtByMob;
	}

	// ---- effects ----

	public boolean hasEffect(Holder<MobEffect> effect)
	{
		return this.activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect)
	{
		return this.activeEffects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects()
	{
		return this.activeEffects.values();
	}

	/** Adds the effect, replacing one of the same kind. */
	public boolean addEffect(MobEffectInstance effect)
	{
		this.activeEffects.put(effect.getEffect().value(), effect);
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect)
	{
		return this.activeEffects.remove(effect.value()) != null;
	}

	// ---- hands ----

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

	public ItemStack getOffhandItem()
	{
		return this.getItemInHand(InteractionHand.OFF_HAND);
	}

	/** The item the entity attacks with: the main-hand item. */
	public ItemStack getWeaponItem()
	{
		return this.getMainHandItem();
	}

	/** Starts the arm swing of the hand. */
	public void swing(InteractionHand hand)
	{
		this.swinging = true;
		this.swingingArm = hand;
		this.swingTime = 0;
	}

	// ---- the world around ----

	/** Whether the block at the feet is in the minecraft:climbable tag. */
	public boolean onClimbable()
	{
		return this.level().getBlockState(this.blockPosition()).getBlock().builtInRegistryHolder().is(CLIMBABLE);
	}

	/**
	 * Landing after a fall: damage is the distance beyond 3 blocks times the multiplier, rounded up;
	 * with damage the block's fall sound plays and the entity is hurt. Returns whether it was.
	 */
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source)
	{
		int damage = Mth.ceil((fallDistance - 3.0F) * multiplier);
		if (damage <= 0) return false;

		this.playBlockFallSound();
		this.hurt(source, (float) damage);
		return true;
	}

	/** Plays the fall sound of the block below the feet (probed 0.2 down). */
	protected void playBlockFallSound()
	{
		if (!this.isSilent())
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

	@Override
	public void tick()
	{
		super.tick();
		if (this.swinging && ++this.swingTime >= 6)
		{
			this.swinging = false;
			this.swingTime = 0;
		}
	}
}
