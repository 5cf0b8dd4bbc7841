// Stand-in for Minecraft's SoundType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds of a block: break, step, place, hit and fall.
 */
public class SoundType
{
	public static final SoundType STONE = of("stone");
	public static final SoundType WOOD = of("wood");
	public static final SoundType GLASS = of("glass");
	public static final SoundType WOOL = of("wool");
	public static final SoundType METAL = of("metal");
	public static final SoundType SCAFFOLDING = of("scaffolding");

	public final float volume;
	public final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound)
	{
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	/** The five sounds "minecraft:block.<material>.break|step|place|hit|fall". */
	private static SoundType of(String material)
	{
		return new SoundType(1.0F, 1.0F, event(material, "break"), event(material, "step"), event(material, "place"), event(material, "hit"), event(material, "fall"));
	}

	private static SoundEvent event(String material, String action)
	{
		return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "block." + material + "." + action));
	}

	public float getVolume()
	{
		return this.volume;
	}

	public float getPitch()
	{
		return this.pitch;
	}

	public SoundEvent getBreakSound()
	{
		return this.breakSound;
	}

	public SoundEvent getStepSound()
	{
		return this.stepSound;
	}

	public SoundEvent getPlaceSound()
	{
		return this.placeSound;
	}

	public SoundEvent getHitSound()
	{
		return this.hitSound;
	}

	public SoundEvent getFallSound()
	{
		return this.fallSound;
	}
}
