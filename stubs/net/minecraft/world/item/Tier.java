// Stand-in for Minecraft's Tier (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

public interface Tier
{
	/** Durability of tools of this tier. */
	int getUses();

	/** Mining speed on blocks the tool is made for. */
	float getSpeed();

	/** Attack damage added to the tool's own. */
	float getAttackDamageBonus();

	int getEnchantmentValue();
}
