/*
 * Runs a player's melee attack on an entity with a supplied damage source in place of the usual
 * player damage source. onLeftClickEntity rebuilds that source with the player as attacker through
 * SourceProvider. calculateBaseValues then fills an AttackValues with cooldown-scaled damage,
 * enchantment bonus and knockback. attack passes those values to preformDamage, which handles
 * critical hits, sweeps, knockback, sounds, weapon durability, stats and particles.
 * calculateBaseValues resets the attack cooldown, so it has to run exactly once per attack and
 * before attack.
 */
package dallelin.core.common.item;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

import dallelin.core.common.MyDamageSource;
import dallelin.core.common.TagHelper;
import dallelin.core.platform.Services;

public abstract class ItemToolWithDamageSource extends DiggerItem
{
	/**
	 * Holds the damage source given to the constructor; its getFor methods build per-attack
	 * sources of the same type.
	 */
	protected final SourceProvider provider;

	public ItemToolWithDamageSource(Tier tier, DamageSource damageSource, Properties properties)
	{
		// Delegates with TagHelper.BLOCKS.DUMMY_TAG as the block tag handed to DiggerItem.
		this(tier, damageSource, TagHelper.BLOCKS.DUMMY_TAG, properties);
	}

	public ItemToolWithDamageSource(Tier tier, DamageSource damageSource, TagKey<Block> blocks, Properties properties)
	{
		super(tier, blocks, properties);
		this.provider = new SourceProvider(damageSource);
	}

	/**
	 * Always returns true, whether or not the attack ran or hurt anything. extraModifiers may be
	 * null; when present, its item's damage bonus, knockback enchantments and post-attack effects
	 * stack on top of the held weapon's.
	 */
	public static boolean onLeftClickEntity(Player player, Entity target, DamageSource damageSource, ItemStack extraModifiers)
	{
		// The checks run before calculateBaseValues, so a refused target leaves the attack
		// cooldown untouched.
		if (target.isAttackable() && !target.skipAttackInteraction(player))// if alive and attackable.
		{
			// A fresh source is built for each hit so the player is recorded as the attacker.
			DamageSource source = new SourceProvider(damageSource).getFor(player);
			AttackValues values = calculateBaseValues(player, target, source, extraModifiers);

			attack(player, target, source, extraModifiers, values);
		}

		return true;
	}

	/**
	 * Damage is scaled by 0.2 + 0.8·strength², and bonus damage by strength alone. With attack
	 * damage 7 at strength 0.5 this gives 7 × 0.4 = 2.8, while an enchantment bonus of 2 becomes
	 * 1. At full charge both stay unscaled.
	 */
	protected static AttackValues calculateBaseValues(Player player, Entity target, DamageSource damageSource, ItemStack extraModifiers)
	{
		AttackValues values = new AttackValues();
		values.damage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
		// The enchantment bonus is the modified damage minus the raw damage. On a client-side
		// player getEnchantedDamage returns the damage unchanged, so this part is 0.
		values.bonusDamage = getEnchantedDamage(player, target, values.damage, damageSource) - values.damage;
		if (extraModifiers != null)
			values.bonusDamage += extraModifiers.getItem().getAttackDamageBonus(target, values.damage, damageSource);
		// Must be read before resetAttackStrengthTicker below restarts the cooldown, or the charge
		// would read as empty.
		values.strength = player.getAttackStrengthScale(0.5F);
		values.damage *= (0.2F + values.strength * values.strength * 0.8F);
		values.bonusDamage *= values.strength;
		player.resetAttackStrengthTicker();
		// Non-living targets keep knockback at 0. The sprint bonus in preformDamage can still push
		// them.
		if (target instanceof LivingEntity)
		{
			values.knockback = (float) player.getAttributeValue(Attributes.ATTACK_KNOCKBACK);

			if (player instanceof ServerPlayer serverPlayer)
			{
				// Enchantment knockback is chained: first the held weapon's, then extraModifiers
				// applied to that result.
				values.knockback = EnchantmentHelper.modifyKnockback(serverPlayer.serverLevel(), player.getWeaponItem(), target, damageSource, values.knockback);
				if (extraModifiers != null)
					values.knockback = EnchantmentHelper.modifyKnockback(serverPlayer.serverLevel(), extraModifiers, target, damageSource, values.knockback);
			}
		}
		return values;
	}

	/**
	 * Allows additional modifiers to bonus damage.
	 *
	 * @returns float bonusDamage
	 */
	protected float getBonusDamage(Player player, Entity target, DamageSource source, float damage, float bonusDamage)
	{
		return bonusDamage;
	}

	/**
	 * Allows additional modifiers to knockback.
	 *
	 * @returns float knockback
	 */
	protected float getKnockback(Player player, Entity target, DamageSource source, float knockback)
	{
		return knockback;
	}

	/**
	 * Enchantment damage modifiers only apply for a ServerPlayer. Other players get the damage
	 * back as is.
	 */
	protected static float getEnchantedDamage(Player player, Entity target, float damage, DamageSource damageSource)
	{
		if (player instanceof ServerPlayer serverPlayer)
			return EnchantmentHelper.modifyDamage(serverPlayer.serverLevel(), player.getWeaponItem(), target, damageSource, damage);
		else
			return damage;
	}

	/**
	 * Returns whether the target was hurt. Redirectable projectiles that deflect are sent back
	 * along the player's aim with a no-damage sound. An attack with neither base nor bonus damage
	 * above 0 does nothing.
	 */
	protected static boolean attack(Player player, Entity target, DamageSource damageSource, ItemStack extraModifiers, AttackValues values)
	{
		if (target.getType().is(EntityTypeTags.REDIRECTABLE_PROJECTILE) && target instanceof Projectile projectile && projectile
			.deflect(ProjectileDeflection.AIM_DEFLECT, player, player, true))
		{
			player.level().playSound((Player) null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_NODAMAGE, player.getSoundSource());
			return false;
		}
		else if (values.damage > 0.0F || values.bonusDamage > 0.0F)
			return preformDamage(player, target, damageSource, extraModifiers, values);
		else
			return false;
	}

	/**
	 * An attack counts as strong only when charge is above 0.9. That gates the sprint knockback,
	 * the critical hit and the sweep.
	 */
	protected static boolean preformDamage(Player player, Entity target, DamageSource damageSource, ItemStack extraModifiers, AttackValues values)
	{
		Level world = player.level();
		ItemStack weapon = player.getWeaponItem();
		boolean isStrongAttack = values.strength > 0.9F;
		boolean hasKnockback = false;

		// A strong sprinting hit adds one knockback level later on, and it rules out a sweep.
		if (player.isSprinting() && isStrongAttack)
		{
			world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_KNOCKBACK, player.getSoundSource(), 1.0F, 1.0F);
			hasKnockback = true;
		}
		// The weapon's own item bonus is added after cooldown scaling, so it is not reduced by a
		// weak charge.
		values.damage += weapon.getItem().getAttackDamageBonus(target, values.damage, damageSource);
		// These are the conditions for a critical hit: falling and airborne, not climbing,
		// swimming, blind, riding or sprinting, and hitting a living target.
		boolean doBoostDamage = isStrongAttack
			&& player.fallDistance > 0.0F
			&& !player.onGround()
			&& !player.onClimbable()
			&& !player.isInWater()
			&& !player.hasEffect(MobEffects.BLINDNESS)
			&& !player.isPassenger()
			&& target instanceof LivingEntity
			&& !player.isSprinting();
		// The platform hook decides the critical hit. A present value multiplies damage; for
		// example 6 with the 1.5 passed for a crit gives 9. An empty result clears doBoostDamage,
		// so no crit sound or particles follow.
		Optional<Float> eventResult = Services.COMMON.getCriticalHit(player, target, doBoostDamage, doBoostDamage ? 1.5F : 1.0F);
		if (eventResult.isPresent())
		{
			values.damage *= eventResult.get();
		}
		else doBoostDamage = false;

		// Only base damage takes the crit multiplier; bonus damage is added afterwards.
		float totalDamage = values.damage + values.bonusDamage;
		boolean isSweepAttack = false;
		// Distance walked since the last tick. A sweep needs this to be below the player's speed.
		double walked = player.walkDist - player.walkDistO;

		// A sweep needs a strong hit with no crit and no sprint knockback, made on the ground with
		// a SwordItem in the main hand.
		if (isStrongAttack && !doBoostDamage && !hasKnockback && player.onGround() && walked < player.getSpeed())
		{
			ItemStack handItem = player.getItemInHand(InteractionHand.MAIN_HAND);

			if (handItem.getItem() instanceof SwordItem)
				isSweepAttack = true;
		}
		// Health is recorded before the hit so the damage actually dealt can be measured for the
		// stat and particles.
		float victimHealthPreAttack = 0.0F;

		if (target instanceof LivingEntity)
			victimHealthPreAttack = ((LivingEntity) target).getHealth();
		// Saved so a hit ServerPlayer's server-side motion can be restored after its client is
		// sent the knockback.
		Vec3 previousMotion = target.getDeltaMovement();
		boolean victimWasHurt = target.hurt(damageSource, totalDamage);

		if (victimWasHurt)
		{
			// The sprint knockback adds one level; for example attribute 0 with sprint gives
			// knockback 1, applied as strength 0.5.
			values.knockback += (hasKnockback ? 1 : 0);
			if (values.knockback > 0)
			{
				// Half the knockback value is applied. Non-living targets get a 0.1 upward push
				// instead.
				if (target instanceof LivingEntity)
					((LivingEntity) target).knockback(values.knockback * 0.5F, Mth.sin(player.getYRot() * Mth.DEG_TO_RAD), -Mth.cos(player.getYRot() * Mth.DEG_TO_RAD));
				else
					target.push(-Mth.sin(player.getYRot() * Mth.DEG_TO_RAD) * values.knockback * 0.5F, 0.1D, Mth.cos(player.getYRot() * Mth.DEG_TO_RAD) * values.knockback * 0.5F);
				// The attacker loses 40% of horizontal speed and stops sprinting whenever
				// knockback was dealt.
				player.setDeltaMovement(player.getDeltaMovement().multiply(0.6D, 1.0D, 0.6D));
				player.setSprinting(false);
			}
			if (isSweepAttack)
			{
				// Sweep damage is 1 + ratio × damage; for example ratio 0.5 and damage 8 gives 5.
				// Each victim then gets enchantments added and the result is scaled by strength.
				float sweepDamage = 1.0F + (float) player.getAttributeValue(Attributes.SWEEPING_DAMAGE_RATIO) * values.damage;
				for (LivingEntity livingEntity : world.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(1.0D, 0.25D, 1.0D)))
				{
					// The sweep skips the attacker, the main target, allies and anything 3 or more
					// blocks away (9 is 3 squared).
					if (livingEntity != player && livingEntity != target && !player.isAlliedTo(livingEntity) && player.distanceToSqr(livingEntity) < 9.0D)
					{
						float sweepTargetDamage = getEnchantedDamage(player, livingEntity, sweepDamage, damageSource) * values.strength;
						livingEntity.knockback(0.4F, Mth.sin(player.getYRot() * Mth.DEG_TO_RAD), -Mth.cos(player.getYRot() * Mth.DEG_TO_RAD));
						livingEntity.hurt(damageSource, sweepTargetDamage);
						doPostAttackEffects(player, livingEntity, damageSource, extraModifiers);
					}
				}
				world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_SWEEP, player.getSoundSource(), 1.0F, 1.0F);
				player.sweepAttack();
			}
			// If the hit flagged a ServerPlayer's motion, its new velocity goes straight to that
			// player's client. The flag is then cleared and the server-side motion restored.
			if (target instanceof ServerPlayer && target.hurtMarked)
			{
				((ServerPlayer) target).connection.send(new ClientboundSetEntityMotionPacket(target));
				target.hurtMarked = false;
				target.setDeltaMovement(previousMotion);
			}
			if (doBoostDamage)
			{
				world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_CRIT, player.getSoundSource(), 1.0F, 1.0F);
				player.crit(target);
			}
			if (!doBoostDamage && !isSweepAttack)
			{
				if (isStrongAttack)
					world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_STRONG, player.getSoundSource(), 1.0F, 1.0F);
				else
					world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_WEAK, player.getSoundSource(), 1.0F, 1.0F);
			}
			// Magic crit particles show whenever enchantment or extra bonus damage was positive.
			if (values.bonusDamage > 0)
				player.magicCrit(target);
			player.setLastHurtMob(target);
			// Dragon parts are swapped for the dragon itself, so weapon durability and hurtEnemy
			// effects use the living parent.
			Object attackee = target;

			if (attackee instanceof EnderDragonPart)
				attackee = ((EnderDragonPart) target).parentMob;

			boolean weaponHurt = false;

			// Durability use and enchantment post-attack effects only run on the server.
			if (world instanceof ServerLevel)
			{
				if (attackee instanceof LivingEntity)
					weaponHurt = weapon.hurtEnemy((LivingEntity) attackee, player);
				doPostAttackEffects(player, target, damageSource, extraModifiers);
			}
			if (!world.isClientSide() && !weapon.isEmpty() && attackee instanceof LivingEntity)
			{
				if (weaponHurt) weapon.postHurtEnemy((LivingEntity) attackee, player);
				// If the weapon broke, the hand slot it came from is cleared.
				if (weapon.isEmpty())
				{
					if (weapon == player.getMainHandItem())
						player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
					else
						player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
				}
			}
			if (target instanceof LivingEntity livingTarget)
			{
				// Damage dealt is the health drop. The stat is kept in tenths, so 4.5 records 45.
				// Particles appear only above 2 damage, at half the damage rounded down; 7 damage
				// gives 3.
				float victimHealthPostAttack = victimHealthPreAttack - livingTarget.getHealth();
				player.awardStat(Stats.DAMAGE_DEALT, Math.round(victimHealthPostAttack * 10.0F));
				if (world instanceof ServerLevel && victimHealthPostAttack > 2.0F)
				{
					int particleCount = (int) (victimHealthPostAttack * 0.5D);
					((ServerLevel) world).sendParticles(ParticleTypes.DAMAGE_INDICATOR, target.getX(), target.getY() + target.getBbHeight() * 0.5F, target
						.getZ(), particleCount, 0.1D, 0D, 0.1D, 0.2D);
				}
			}
			// Every successful hit costs 0.1 exhaustion.
			player.causeFoodExhaustion(0.1F);
			return true;
		}
		// A target that refused the damage gives only the no-damage sound and a false result.
		world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_NODAMAGE, player.getSoundSource(), 1.0F, 1.0F);
		return false;
	}

	/**
	 * Post-attack enchantment effects run on the server only, first for the held weapon and then
	 * for extra when it is not null.
	 */
	protected static void doPostAttackEffects(Player player, Entity target, DamageSource source, ItemStack extra)
	{
		if (player.level() instanceof ServerLevel serverLevel)
		{
			EnchantmentHelper.doPostAttackEffectsWithItemSource(serverLevel, target, source, player.getWeaponItem());
			if (extra != null)
				EnchantmentHelper.doPostAttackEffectsWithItemSource(serverLevel, target, source, extra);
		}
	}

	protected void postHurtEntity(Player player, Entity target, DamageSource source)
	{
	}

	/**
	 * Mutable per-attack values shared by calculateBaseValues and preformDamage. strength is the
	 * cooldown charge from 0 to 1.
	 */
	protected static class AttackValues
	{
		private float damage;
		private float knockback;
		private float bonusDamage;
		private float strength;
	}

	/**
	 * Rebuilds the base source with a new attacker, projectile or position. It keeps the same
	 * damage type and keeps MyDamageSource as the class when the base is one.
	 */
	protected static record SourceProvider(DamageSource base)
	{
		DamageSource getFor(Entity attacker)
		{
			return base instanceof MyDamageSource ? new MyDamageSource(base.typeHolder(), attacker) : new DamageSource(base.typeHolder(), attacker);
		}

		DamageSource getFor(Entity projectile, Entity attacker)
		{
			return base instanceof MyDamageSource ? new MyDamageSource(base.typeHolder(), projectile, attacker) : new DamageSource(base.typeHolder(), projectile, attacker);
		}

		DamageSource getFor(Vec3 damageSourcePosition)
		{
			return base instanceof MyDamageSource ? new MyDamageSource(base.typeHolder(), damageSourcePosition) : new DamageSource(base.typeHolder(), damageSourcePosition);
		}
	}
}
