// Stand-in for Minecraft's ParticleTypes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The particle types the mod uses, registered in BuiltInRegistries.PARTICLE_TYPE.
 */
public class ParticleTypes
{
	public static final ParticleType<BlockParticleOption> BLOCK = register("block", new ParticleType<BlockParticleOption>(false)
	{
	});
	public static final SimpleParticleType DAMAGE_INDICATOR = register("damage_indicator", new SimpleParticleType(true));

	private static <T extends ParticleType<?>> T register(String name, T type)
	{
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.parse(name), type);
	}
}
