// Stand-in for Minecraft's EntityDimensions (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public record EntityDimensions(float width, float height, float eyeHeight)
{
	public static EntityDimensions scalable(float width, float height)
	{
		return new EntityDimensions(width, height, height * 0.85F);
	}

	public EntityDimensions withEyeHeight(float eyeHeight)
	{
		return new EntityDimensions(this.width, this.height, eyeHeight);
	}

	public AABB makeBoundingBox(double x, double y, double z)
	{
		return new AABB(x - this.width / 2.0D, y, z - this.width / 2.0D, x + this.width / 2.0D, y + this.height, z + this.width / 2.0D);
	}
}
