// Stand-in for Minecraft's EnchantmentHelper (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper
{
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack)
	{
		return stack.getEnchantmentLevel(enchantment);
	}

	/**
	 * Enchantments change nothing here: damage and knockback come back as given, and post-attack
	 * effects never run.
	 */
	public static float modifyDamage(ServerLevel level, ItemStack stack, Entity target, DamageSource source, float damage)
	{
		return damage;
	}

	public static float modifyKnockback(ServerLevel level, ItemStack stack, Entity target, DamageSource source, float knockback)
	{
		return knockback;
	}

	public static void doPostAttackEffectsWithItemSource(ServerLevel level, Entity target, DamageSource source, ItemStack stack)
	{
	}
}
