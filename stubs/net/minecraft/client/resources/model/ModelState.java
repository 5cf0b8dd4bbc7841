// Stand-in for Minecraft's ModelState (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import com.mojang.math.Transformation;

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
