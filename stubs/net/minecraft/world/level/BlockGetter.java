// Stand-in for Minecraft's BlockGetter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter
{
	BlockState getBlockState(BlockPos pos);

	// The nearest hit on the block shapes of every block in the box spanned by the ray.
	default BlockHitResult clip(ClipContext context)
	{
		Vec3 from = context.getFrom();
		Vec3 to = context.getTo();
		BlockHitResult best = null;
		for (int x = Mth.floor(Math.min(from.x, to.x)); x <= Mth.floor(Math.max(from.x, to.x)); x++)
		{
			for (int y = Mth.floor(Math.min(from.y, to.y)); y <= Mth.floor(Math.max(from.y, to.y)); y++)
			{
				for (int z = Mth.floor(Math.min(from.z, to.z)); z <= Mth.floor(Math.max(from.z, to.z)); z++)
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockHitResult hit = this.getBlockState(pos).getShape(this, pos).clip(from, to, pos);
					if (hit != null && (best == null || hit.getLocation().distanceToSqr(from) < best.getLocation().distanceToSqr(from))) best = hit;
				}
			}
		}
		// Misses always face UP here, while vanilla uses the direction nearest the reversed ray.
		return best != null ? best : BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to.x, to.y, to.z));
	}
}
