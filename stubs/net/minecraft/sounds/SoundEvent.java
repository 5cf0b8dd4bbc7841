// Stand-in for Minecraft's SoundEvent (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location)
{
	public static SoundEvent createVariableRangeEvent(ResourceLocation location)
	{
		return new SoundEvent(location);
	}
}
