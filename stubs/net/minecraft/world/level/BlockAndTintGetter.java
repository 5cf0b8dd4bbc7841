// Stand-in for Minecraft's BlockAndTintGetter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter
{
	/**
	 * The stand-in has no light engine: block light is the light the block at pos emits itself,
	 * sky light is always full (15).
	 */
	default int getBrightness(LightLayer layer, BlockPos pos)
	{
		return layer == LightLayer.SKY ? 15 : this.getBlockState(pos).getLightEmission();
	}
}
