// Stand-in for Minecraft's MobEffects (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects
{
	public static final Holder<MobEffect> BLINDNESS = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.parse("blindness"), new MobEffect());
}
