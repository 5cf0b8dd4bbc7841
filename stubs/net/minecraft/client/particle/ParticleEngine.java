// Stand-in for Minecraft's ParticleEngine (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps every particle added (in {@link #particles}); destroy and crack add the plain block
 * particles of breaking and hitting a block.
 */
public class ParticleEngine
{
	@Nullable
	protected ClientLevel level;
	/** Host-only: the particles added, in order. */
	public final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(@Nullable ClientLevel level)
	{
		this.level = level;
	}

	public void setLevel(@Nullable ClientLevel level)
	{
		this.level = level;
		this.particles.clear();
	}

	public void add(Particle particle)
	{
		this.particles.add(particle);
	}

	/**
	 * Breaking a block: each box of its shape is split into cells of at most a quarter block (at
	 * least 2 per axis), with one particle at each cell centre moving out from the box centre.
	 */
	public void destroy(BlockPos pos, BlockState state)
	{
		if (state.isAir() || this.level == null) return;

		VoxelShape shape = state.getShape(this.level, pos);
		shape.forAllBoxes((minX, minY, minZ, maxX, maxY, maxZ) ->
		{
			double sizeX = Math.min(1.0D, maxX - minX);
			double sizeY = Math.min(1.0D, maxY - minY);
			double sizeZ = Math.min(1.0D, maxZ - minZ);
			int countX = Math.max(2, (int) Math.ceil(sizeX / 0.25D));
			int countY = Math.max(2, (int) Math.ceil(sizeY / 0.25D));
			int countZ = Math.max(2, (int) Math.ceil(sizeZ / 0.25D));

			for (int ix = 0; ix < countX; ix++)
			{
				for (int iy = 0; iy < countY; iy++)
				{
					for (int iz = 0; iz < countZ; iz++)
					{
						double fx = (ix + 0.5D) / countX;
						double fy = (iy + 0.5D) / countY;
						double fz = (iz + 0.5D) / countZ;
						this.add(new TerrainParticle(this.level, pos.getX() + minX + fx * sizeX, pos.getY() + minY + fy * sizeY, pos.getZ() + minZ + fz * sizeZ, fx - 0.5D, fy - 0.5D, fz - 0.5D, state, pos));
					}
				}
			}
		});
	}

	/**
	 * Hitting a block on one side: one slow, small particle at a random point of the shape's
	 * bounds, moved just outside the side that was hit.
	 */
	public void crack(BlockPos pos, Direction side)
	{
		if (this.level == null) return;
		BlockState state = this.level.getBlockState(pos);
		if (state.isAir()) return;

		VoxelShape shape = state.getShape(this.level, pos);
		if (shape.isEmpty()) return;

		AABB box = shape.bounds();
		double margin = 0.1D;
		double x = pos.getX() + this.level.random.nextDouble() * (box.maxX - box.minX - 2 * margin) + margin + box.minX;
		double y = pos.getY() + this.level.random.nextDouble() * (box.maxY - box.minY - 2 * margin) + margin + box.minY;
		double z = pos.getZ() + this.level.random.nextDouble() * (box.maxZ - box.minZ - 2 * margin) + margin + box.minZ;

		switch (side)
		{
			case DOWN -> y = pos.getY() + box.minY - margin;
			case UP -> y = pos.getY() + box.maxY + margin;
			case NORTH -> z = pos.getZ() + box.minZ - margin;
			case SOUTH -> z = pos.getZ() + box.maxZ + margin;
			case WEST -> x = pos.getX() + box.minX - margin;
			case EAST -> x = pos.getX() + box.maxX + margin;
		}

		this.add(new TerrainParticle(this.level, x, y, z, 0.0D, 0.0D, 0.0D, state, pos).setPower(0.2F).scale(0.6F));
	}
}
