// Stand-in for Minecraft's DimensionType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.dimension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * The kind of a dimension. There is one instance per dimension (see forDimension), so types compare
 * by identity as they do in the game.
 */
public record DimensionType(ResourceLocation effectsLocation, boolean hasSkyLight, boolean hasCeiling)
{
	private static final Map<ResourceKey<Level>, DimensionType> BY_DIMENSION = new ConcurrentHashMap<>();

	/** Host-only: the one type of a dimension (the nether has a ceiling and no sky, the end neither). */
	public static DimensionType forDimension(ResourceKey<Level> dimension)
	{
		return BY_DIMENSION.computeIfAbsent(dimension, key ->
		{
			String path = key.location().getPath();
			return new DimensionType(key.location(), !path.equals("the_nether") && !path.equals("the_end"), path.equals("the_nether"));
		});
	}
}
