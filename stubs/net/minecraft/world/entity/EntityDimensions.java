// Stand-in for Minecraft's EntityDimensions (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

/**
 * The size of an entity: width and height of its box, and the height of its eyes above its feet.
 */
public record EntityDimensions(float width, float height, float eyeHeight, boolean fixed)
{
	/** Eyes at 85% of the height. */
	public static EntityDimensions scalable(float width, float height)
	{
		return new EntityDimensions(width, height, height * 0.85F, false);
	}

	public static EntityDimensions fixed(float width, float height)
	{
		return new EntityDimensions(width, height, height * 0.85F, true);
	}

	public EntityDimensions withEyeHeight(float eyeHeight)
	{
		return new EntityDimensions(this.width, this.height, eyeHeight, this.fixed);
	}

	public EntityDimensions scale(float factor)
	{
		return this.fixed ? this : new EntityDimensions(this.width * factor, this.height * factor, this.eyeHeight * factor, false);
	}

	/** The box of these dimensions with its bottom centre at x, y, z. */
	public AABB makeBoundingBox(double x, double y, double z)
	{
		double half = this.width / 2.0D;
		return new AABB(x - half, y, z - half, x + half, y + this.height, z + half);
	}
}
