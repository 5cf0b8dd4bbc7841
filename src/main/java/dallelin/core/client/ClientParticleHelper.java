/*
 * Client implementation of ParticleHelper's block particle hooks, installed as the shared INSTANCE
 * by init. crack spawns one small terrain particle just outside the struck face of a block's
 * shape; destroy fills every box of the shape with a grid of particles that fly outward. Both act
 * only when given a ParticleEngine and a ClientLevel and return false otherwise. state supplies
 * the shape and position, while particleState is what the particles are drawn from.
 */
package dallelin.core.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.core.common.ParticleHelper;

public class ClientParticleHelper extends ParticleHelper
{
	public static void init()
	{
		// Replaces the shared INSTANCE, so ParticleHelper calls go through these overrides once
		// init has run.
		INSTANCE = new ClientParticleHelper();
	}

	@SuppressWarnings("resource")
	@Override
	protected boolean crack(BlockState state, Level level, BlockPos pos, Direction side, Object particleEngine, BlockState particleState)
	{
		if (particleEngine instanceof ParticleEngine engine && level instanceof ClientLevel)
		{
			VoxelShape voxelshape = state.getShape(level, pos);

			// An empty shape spawns nothing, yet the method still returns true because the engine
			// and level were valid.
			if (!voxelshape.isEmpty())
			{
				int x = pos.getX();
				int y = pos.getY();
				int z = pos.getZ();

				AABB aabb = voxelshape.bounds();
				double micro = 0.1F;
				// Picks a random point inside the shape bounds, inset by micro (0.1) on each side;
				// for a full block with minX 0 and maxX 1 this gives x+0.1 to x+0.9.
				double particleX = x + level.random.nextDouble() * (aabb.maxX - aabb.minX - 2D * micro) + micro + aabb.minX;
				double particleY = y + level.random.nextDouble() * (aabb.maxY - aabb.minY - 2D * micro) + micro + aabb.minY;
				double particleZ = z + level.random.nextDouble() * (aabb.maxZ - aabb.minZ - 2D * micro) + micro + aabb.minZ;

				// The coordinate on the struck axis is then moved 0.1 beyond that face, e.g. UP on
				// a full block gives y+1.1, so the particle sits outside the surface.
				switch(side)
				{
					case DOWN:
						particleY = y + aabb.minY - micro;
						break;

					case UP:
						particleY = y + aabb.maxY + micro;
						break;

					case NORTH:
						particleZ = z + aabb.minZ - micro;
						break;

					case SOUTH:
						particleZ = z + aabb.maxZ + micro;
						break;

					case WEST:
						particleX = x + aabb.minX - micro;
						break;

					case EAST:
						particleX = x + aabb.maxX + micro;
						break;
				}

				TerrainParticle tp = new TerrainParticle((ClientLevel) level, particleX, particleY, particleZ, 0D, 0D, 0D, particleState, pos);
				tp.setPower(0.2F);
				tp.scale(0.6F);
				engine.add(tp);
			}

			return true;
		}

		return false;
	}

	@Override
	protected boolean destroy(BlockState state, Level level, BlockPos pos, Object particleEngine, BlockState particleState)
	{
		if (particleEngine instanceof ParticleEngine engine && level instanceof ClientLevel)
		{
			VoxelShape voxelshape = state.getShape(level, pos);
			voxelshape.forAllBoxes((minX, minY, minZ, maxX, maxY, maxZ) ->
			{
				// Each box size is capped at 1 per axis before the grid is laid out.
				double d = Math.min(1.0D, maxX - minX);
				double e = Math.min(1.0D, maxY - minY);
				double f = Math.min(1.0D, maxZ - minZ);

				// One particle per quarter block along each axis, with at least 2; a full cube
				// gives ceil(1/0.25)=4 per axis, so 64 particles, and a half-height slab gives
				// 4x2x4=32.
				int iD = Math.max(2, Mth.ceil(d / 0.25D));
				int iE = Math.max(2, Mth.ceil(e / 0.25D));
				int iF = Math.max(2, Mth.ceil(f / 0.25D));

				for (int sD = 0; sD < iD; ++sD)
				{
					for (int sE = 0; sE < iE; ++sE)
					{
						for (int sF = 0; sF < iF; ++sF)
						{
							// Grid fractions sit at cell centres, e.g. 0.125, 0.375, 0.625 and
							// 0.875 for 4 cells; the velocity x-0.5 and so on points away from the
							// box centre, so particles spread outward.
							double x = (sD + 0.5D) / iD, y = (sE + 0.5D) / iE, z = (sF + 0.5D) / iF;
							double posX = pos.getX() + (x * d + minX);
							double posY = pos.getY() + (y * e + minY);
							double posZ = pos.getZ() + (z * f + minZ);
							engine.add(new TerrainParticle((ClientLevel) level, posX, posY, posZ, x - 0.5D, y - 0.5D, z - 0.5D, particleState, pos));
						}
					}
				}
			});

			return true;
		}

		return false;
	}
}
