// Stand-in for Minecraft's EnchantmentHelper (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper
{
	/** Host-only record of each doPostAttackEffectsWithItemSource call, in order. */
	public static final List<PostAttack> POST_ATTACK_EFFECTS = new ArrayList<>();

	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack)
	{
		return stack.getEnchantmentLevel(enchantment);
	}

	/** The damage plus each enchantment's damage per level times its level on the stack. */
	public static float modifyDamage(ServerLevel level, ItemStack stack, Entity target, DamageSource source, float damage)
	{
		for (Map.Entry<Holder<Enchantment>, Integer> entry : stack.getEnchantments().entrySet())
			damage += entry.getKey().value().damagePerLevel() * entry.getValue();

		return damage;
	}

	/** The knockback plus each enchantment's knockback per level times its level on the stack. */
	public static float modifyKnockback(ServerLevel level, ItemStack stack, Entity target, DamageSource source, float knockback)
	{
		for (Map.Entry<Holder<Enchantment>, Integer> entry : stack.getEnchantments().entrySet())
			knockback += entry.getKey().value().knockbackPerLevel() * entry.getValue();

		return knockback;
	}

	/** Records the call; the plain enchantments here have no after-hit effects of their own. */
	public static void doPostAttackEffectsWithItemSource(ServerLevel level, Entity target, DamageSource source, ItemStack stack)
	{
		POST_ATTACK_EFFECTS.add(new PostAttack(target, source, stack));
	}

	/** Host-only: one recorded after-hit call. */
	public record PostAttack(Entity target, DamageSource source, ItemStack stack)
	{
	}
}
