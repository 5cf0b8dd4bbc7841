// Stand-in for Minecraft's HitResult (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

public abstract class HitResult
{
	protected final Vec3 location;

	protected HitResult(Vec3 location)
	{
		this.location = location;
	}

	public Vec3 getLocation()
	{
		return this.location;
	}

	public abstract HitResult.Type getType();

	public static enum Type
	{
		MISS,
		BLOCK,
		ENTITY
	}
}
