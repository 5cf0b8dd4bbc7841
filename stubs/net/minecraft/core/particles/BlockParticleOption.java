// Stand-in for Minecraft's BlockParticleOption (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

import java.util.Objects;

import net.minecraft.world.level.block.state.BlockState;

/**
 * A particle showing a block state (block breaking, landing dust).
 */
public class BlockParticleOption implements ParticleOptions
{
	private final ParticleType<BlockParticleOption> type;
	private final BlockState state;

	public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state)
	{
		this.type = type;
		this.state = state;
	}

	@Override
	public ParticleType<BlockParticleOption> getType()
	{
		return this.type;
	}

	public BlockState getState()
	{
		return this.state;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof BlockParticleOption option && this.type == option.type && Objects.equals(this.state, option.state));
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.type, this.state);
	}

	@Override
	public String toString()
	{
		return "BlockParticleOption[" + this.state + "]";
	}
}
