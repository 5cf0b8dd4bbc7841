// Stand-in for Minecraft's ModelState (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import com.mojang.math.Transformation;

/**
 * How a model is turned when baked, and whether its textures stay fixed to the block grid.
 */
public interface ModelState
{
	default Transformation getRotation()
	{
		return Transformation.identity();
	}

	default boolean isUvLocked()
	{
		return false;
	}
}
