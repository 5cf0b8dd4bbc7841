// Stand-in for Minecraft's DimensionType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.dimension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record DimensionType(ResourceLocation effectsLocation)
{
	private static final Map<ResourceLocation, DimensionType> BY_DIMENSION = new ConcurrentHashMap<>();

	// Host-only: one type per dimension, so the levels of a dimension share it (compared with ==).
	public static DimensionType forDimension(ResourceKey<Level> dimension)
	{
		return BY_DIMENSION.computeIfAbsent(dimension.location(), DimensionType::new);
	}
}
