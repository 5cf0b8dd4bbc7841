// Stand-in for Minecraft's MobEffects (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects
{
	public static final Holder<MobEffect> BLINDNESS = register("blindness", new MobEffect(0x1F1F23));

	private static Holder<MobEffect> register(String name, MobEffect effect)
	{
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath("minecraft", name), effect);
	}
}
