// Stand-in for Minecraft's SoundType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType
{
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType GLASS = new SoundType("glass");
	public static final SoundType WOOL = new SoundType("wool");
	public static final SoundType METAL = new SoundType("metal");

	private final SoundEvent fallSound;

	// Host-only: a full-volume type whose fall sound is minecraft:block.<material>.fall.
	public SoundType(String material)
	{
		this.fallSound = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "block." + material + ".fall"));
	}

	public float getVolume()
	{
		return 1.0F;
	}

	/**
	 * Always 1.0 here, while vanilla METAL has pitch 1.5.
	 */
	public float getPitch()
	{
		return 1.0F;
	}

	public SoundEvent getFallSound()
	{
		return this.fallSound;
	}
}
