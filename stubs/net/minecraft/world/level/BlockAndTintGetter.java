// Stand-in for Minecraft's BlockAndTintGetter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter
{
	/**
	 * This is only the block's own emission, while vanilla reads propagated light from the light
	 * engine.
	 */
	default int getBrightness(LightLayer layer, BlockPos pos)
	{
		return this.getBlockState(pos).getLightEmission();
	}
}
