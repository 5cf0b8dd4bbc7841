/*
 * Declares one hook that returns a beacon beam colour as an int for a block state at a position,
 * given the beacon's position.
 */
package dallelin.core.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public interface IBeaconBeamColorizer
{
	int getBeaconBeamColor(final BlockState state, final LevelReader world, final BlockPos pos, final BlockPos beacon);
}
