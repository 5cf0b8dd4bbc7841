// Stand-in for Minecraft's MobEffectInstance (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/** An effect on an entity: which effect, for how many ticks, at which amplifier (0 = level I). */
public class MobEffectInstance
{
	private final Holder<MobEffect> effect;
	private final int duration;
	private final int amplifier;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier)
	{
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration)
	{
		this(effect, duration, 0);
	}

	public Holder<MobEffect> getEffect()
	{
		return this.effect;
	}

	public int getDuration()
	{
		return this.duration;
	}

	public int getAmplifier()
	{
		return this.amplifier;
	}
}
