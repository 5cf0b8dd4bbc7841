// Stand-in for Minecraft's Enchantment (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

/**
 * An enchantment, reduced to plain effects: damage added per level on a hit and knockback added
 * per level.
 */
public record Enchantment(Component description, int maxLevel, float damagePerLevel, float knockbackPerLevel)
{
}
