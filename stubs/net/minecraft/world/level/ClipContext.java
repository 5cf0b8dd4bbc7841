// Stand-in for Minecraft's ClipContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext
{
	private final Vec3 from;
	private final Vec3 to;

	/**
	 * The block, fluid and entity arguments are ignored here, while vanilla uses them to choose
	 * shapes.
	 */
	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity)
	{
		this.from = from;
		this.to = to;
	}

	public Vec3 getFrom()
	{
		return this.from;
	}

	public Vec3 getTo()
	{
		return this.to;
	}

	public static enum Block
	{
		OUTLINE
	}

	public static enum Fluid
	{
		NONE,
		ANY
	}
}
