// Stand-in for Minecraft's ClipContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A ray from one point to another and which block shapes it tests. The stand-in has no fluids, so
 * the fluid mode changes nothing.
 */
public class ClipContext
{
	private final Vec3 from;
	private final Vec3 to;
	private final ClipContext.Block block;
	private final ClipContext.Fluid fluid;
	private final CollisionContext collisionContext;

	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity)
	{
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.collisionContext = entity == null ? CollisionContext.empty() : CollisionContext.of(entity);
	}

	public Vec3 getFrom()
	{
		return this.from;
	}

	public Vec3 getTo()
	{
		return this.to;
	}

	public ClipContext.Fluid getFluid()
	{
		return this.fluid;
	}

	public VoxelShape getBlockShape(BlockState state, BlockGetter level, BlockPos pos)
	{
		return this.block == ClipContext.Block.COLLIDER ? state.getCollisionShape(level, pos, this.collisionContext) : state.getShape(level, pos, this.collisionContext);
	}

	public static enum Block
	{
		/** The shapes entities collide with. */
		COLLIDER,
		/** The outline shapes. */
		OUTLINE
	}

	public static enum Fluid
	{
		NONE,
		SOURCE_ONLY,
		ANY
	}
}
