// Stand-in for Minecraft's BlockParticleOption (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) implements ParticleOptions
{
}
