// Stand-in for Minecraft's Tier (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

/**
 * Only durability here, while vanilla Tier also gives speed, damage bonus and repair ingredient.
 */
public interface Tier
{
	int getUses();
}
