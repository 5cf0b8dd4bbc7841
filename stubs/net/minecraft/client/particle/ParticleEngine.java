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

public class ParticleEngine
{
	protected ClientLevel level;
	public final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(ClientLevel level)
	{
		this.level = level;
	}

	public void setLevel(ClientLevel level)
	{
		this.level = level;
		this.particles.clear();
	}

	public void add(Particle particle)
	{
		this.particles.add(particle);
	}

	// One particle in the middle of each box of the block's shape.
	public void destroy(BlockPos pos, BlockState state)
	{
		// Minecraft spreads a grid of particles over each box, with random motion.
		state.getShape(this.level, pos).forAllBoxes((minX, minY, minZ, maxX, maxY, maxZ) ->
			this.add(new TerrainParticle(this.level, pos.getX() + (minX + maxX) / 2, pos.getY() + (minY + maxY) / 2, pos.getZ() + (minZ + maxZ) / 2, 0D, 0D, 0D, state, pos)));
	}

	// One particle just outside the middle of the hit side of the shape's bounds.
	public void crack(BlockPos pos, Direction side)
	{
		BlockState state = this.level.getBlockState(pos);
		VoxelShape shape = state.getShape(this.level, pos);
		if (shape.isEmpty()) return;
		AABB box = shape.bounds();
		double x = pos.getX() + (box.minX + box.maxX) / 2 + side.getStepX() * ((box.maxX - box.minX) / 2 + 0.1D);
		double y = pos.getY() + (box.minY + box.maxY) / 2 + side.getStepY() * ((box.maxY - box.minY) / 2 + 0.1D);
		double z = pos.getZ() + (box.minZ + box.maxZ) / 2 + side.getStepZ() * ((box.maxZ - box.minZ) / 2 + 0.1D);
		this.add(new TerrainParticle(this.level, x, y, z, 0D, 0D, 0D, state, pos).setPower(0.2F).scale(0.6F));
	}
}
