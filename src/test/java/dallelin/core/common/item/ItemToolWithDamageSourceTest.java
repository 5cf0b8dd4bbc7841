/*
 * Checks the left-click attack of a tool that hits with its own damage source. An attacker with 8
 * base damage and a charged swing deals a critical hit while falling. A hit right after a swing is
 * weak, and an invulnerable target takes no damage. On the ground, a sword hit also sweeps nearby
 * enemies but not allies. CriticalHitEvent listeners can turn a critical hit off. Each case checks
 * health, the recorded crits or sweeps, and the sounds the level played.
 */
package dallelin.core.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

import org.junit.jupiter.api.Test;

class ItemToolWithDamageSourceTest
{
	/**
	 * One damage source for every hit in these tests.
	 */
	static final DamageSource SOURCE = new DamageSource(Holder.direct(new DamageType("tool")));

	static Player player(Level level, double x, double z)
	{
		Player player = new Player(level, BlockPos.ZERO, 0, new GameProfile(UUID.randomUUID(), "P")) {};
		player.setPos(x, 0, z);
		// Adding the player to the level makes it a candidate for sweep hits.
		level.addFreshEntity(player);
		return player;
	}

	static Player attacker(Level level, int ticks)
	{
		Player attacker = player(level, 0.5, 0.5);
		attacker.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8);
		attacker.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
		// Twenty ticks charge the attack to full strength.
		for (int i = 0; i < ticks; i++) attacker.tick();
		return attacker;
	}

	static List<SoundEvent> sounds(Level level)
	{
		return level.playedSounds.stream().map(Level.PlayedSound::sound).toList();
	}

	@Test
	void critWeakHitAndRefusedHit()
	{
		Level level = new Level(false, Level.OVERWORLD);
		Player attacker = attacker(level, 20);
		Player target = player(level, 1.5, 0.5);
		// A positive fall distance, with the attacker not on the ground, makes this charged hit a
		// crit.
		attacker.fallDistance = 1;
		ItemToolWithDamageSource.onLeftClickEntity(attacker, target, SOURCE, null);
		assertEquals(8, target.getHealth(), 1e-4);// 8 × 1.5
		// Damage dealt is recorded in tenths: 12 × 10.
		assertEquals(120, attacker.awardedStats.get(Stats.DAMAGE_DEALT));
		assertEquals(List.of(target), attacker.crits);
		assertEquals(List.of(SoundEvents.PLAYER_ATTACK_CRIT), sounds(level));

		// Uncharged (strength 0.1): 8 × (0.2 + 0.8 × 0.01) and no crit.
		level.playedSounds.clear();
		target.setHealth(20);
		ItemToolWithDamageSource.onLeftClickEntity(attacker, target, SOURCE, null);
		// 8 × 0.208 = 1.664, leaving 18.336 health.
		assertEquals(20 - 8 * 0.208F, target.getHealth(), 1e-4);
		// The crit list is unchanged: a weak hit is not a crit, despite the fall distance.
		assertEquals(List.of(target), attacker.crits);
		assertEquals(List.of(SoundEvents.PLAYER_ATTACK_WEAK), sounds(level));

		level.playedSounds.clear();
		// An invulnerable target loses no health, and only the no-damage sound plays.
		target.setInvulnerable(true);
		ItemToolWithDamageSource.onLeftClickEntity(attacker, target, SOURCE, null);
		assertEquals(20 - 8 * 0.208F, target.getHealth(), 1e-4);
		assertEquals(List.of(SoundEvents.PLAYER_ATTACK_NODAMAGE), sounds(level));
	}

	@Test
	void groundedSwordHitSweepsEnemiesButSparesAllies()
	{
		Level level = new Level(false, Level.OVERWORLD);
		Player attacker = attacker(level, 20);
		// Grounded and with no fall distance, the hit is a full-strength non-crit that can sweep.
		attacker.setOnGround(true);
		Player target = player(level, 1.5, 0.5);
		Player enemy = player(level, 2, 0.5);
		Player behind = player(level, 1.5, -0.5);
		Player ally = player(level, 1, 1);
		attacker.setAllyTeam("a");
		ally.setAllyTeam("a");
		ItemToolWithDamageSource.onLeftClickEntity(attacker, target, SOURCE, null);
		// Eight damage, without a crit.
		assertEquals(12, target.getHealth(), 1e-4);
		assertEquals(19, enemy.getHealth(), 1e-4);// 1 + ratio 0 × 8
		// The player behind the target, at z -0.5, is swept too.
		assertEquals(19, behind.getHealth(), 1e-4);
		// The ally on the attacker's team is spared.
		assertEquals(20, ally.getHealth(), 1e-4);
		assertEquals(1, attacker.sweepAttacks);
		assertEquals(List.of(SoundEvents.PLAYER_ATTACK_SWEEP), sounds(level));
	}

	@Test
	void critHitListenersDecideTheCrit()
	{
		Level level = new Level(false, Level.OVERWORLD);
		Player attacker = attacker(level, 20);
		Player target = player(level, 1.5, 0.5);
		// The listener denies the crit only for this target, so hits on other players are left
		// alone.
		NeoForge.EVENT_BUS.addListener(CriticalHitEvent.class, event -> { if (event.getTarget() == target) event.setCriticalHit(false); });
		attacker.fallDistance = 1;
		ItemToolWithDamageSource.onLeftClickEntity(attacker, target, SOURCE, null);
		assertEquals(12, target.getHealth(), 1e-4);
		assertEquals(List.of(), attacker.crits);
		// Without the crit, the full-charge hit plays the strong sound and deals the plain 8.
		assertEquals(List.of(SoundEvents.PLAYER_ATTACK_STRONG), sounds(level));
	}
}
