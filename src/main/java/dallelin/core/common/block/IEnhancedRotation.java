package dallelin.core.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface IEnhancedRotation
{
	/**
	 * Rotates the block state, with access to the world, position and use context.
	 * @param context may be null
	 */
	default BlockState rotate(final BlockState state, final LevelAccessor world, final BlockPos pos, final Rotation rotation, final @Nullable UseOnContext context)
	{
		// The default ignores world, position and context and does a plain state rotation;
		// override to use them.
		return state.rotate(rotation);
	}
}
