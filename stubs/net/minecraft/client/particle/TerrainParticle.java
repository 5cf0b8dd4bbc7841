// Stand-in for Minecraft's TerrainParticle (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TerrainParticle extends Particle
{
	public final BlockState blockState;
	public final BlockPos pos;

	public TerrainParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, BlockState state, BlockPos pos)
	{
		super(level, x, y, z, xd, yd, zd);
		this.blockState = state;
		this.pos = pos;
	}
}
