// Stand-in for Minecraft's SoundEvent (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * A sound, named by its id. Playing one is recorded by the level, not heard.
 */
public class SoundEvent
{
	private static final float DEFAULT_RANGE = 16.0F;

	private final ResourceLocation location;
	private final float range;
	private final boolean fixedRange;

	private SoundEvent(ResourceLocation location, float range, boolean fixedRange)
	{
		this.location = location;
		this.range = range;
		this.fixedRange = fixedRange;
	}

	public static SoundEvent createVariableRangeEvent(ResourceLocation location)
	{
		return new SoundEvent(location, DEFAULT_RANGE, false);
	}

	public static SoundEvent createFixedRangeEvent(ResourceLocation location, float range)
	{
		return new SoundEvent(location, range, true);
	}

	public ResourceLocation getLocation()
	{
		return this.location;
	}

	/** How far the sound carries at this volume. */
	public float getRange(float volume)
	{
		return this.fixedRange ? this.range : (volume > 1.0F ? DEFAULT_RANGE * volume : DEFAULT_RANGE);
	}

	@Override
	public String toString()
	{
		return "SoundEvent[" + this.location + "]";
	}
}
