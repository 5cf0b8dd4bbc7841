/*
 * Contract for growable blocks: canGrow and canUseBonemeal report whether growth may happen, and
 * grow performs it with the given random source.
 */
package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface IBonemealable
{
	boolean canGrow(Level world, BlockPos pos, BlockState blockState, boolean isClient);
	boolean canUseBonemeal(Level world, RandomSource rand, BlockPos pos, BlockState state);
	void grow(Level world, RandomSource rand, BlockPos pos, BlockState state);
}
