// Stand-in for Minecraft's Stats (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats
{

	public static final ResourceLocation DAMAGE_DEALT = ResourceLocation.parse("damage_dealt");
}
