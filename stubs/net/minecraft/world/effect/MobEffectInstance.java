// Stand-in for Minecraft's MobEffectInstance (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance
{
	private final Holder<MobEffect> effect;

	public MobEffectInstance(Holder<MobEffect> effect, int duration)
	{
		// duration is ignored, unlike Minecraft, which keeps it.
		this.effect = effect;
	}

	public Holder<MobEffect> getEffect()
	{
		return this.effect;
	}
}
