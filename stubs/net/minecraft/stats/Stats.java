// Stand-in for Minecraft's Stats (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

/**
 * Ids of the custom statistics the mod awards (Player.awardStat records them).
 */
public class Stats
{
	/** Damage dealt, in tenths of a heart point. */
	public static final ResourceLocation DAMAGE_DEALT = ResourceLocation.parse("damage_dealt");
}
