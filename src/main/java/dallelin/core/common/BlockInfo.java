/*
 * Snapshots a block hit result in one object: position, face and exact hit point come from the
 * hit, while the state and its block are looked up in the level at construction; toString joins
 * them into one line.
 */
package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockInfo
{
	public final BlockPos pos;
	public final BlockState state;
	public final Block block;
	public final Direction face;
	public final Vec3 vec;

	public BlockInfo(Level world, BlockHitResult mop)
	{
		this.pos = mop.getBlockPos();
		// Read once here, so later changes to the level at pos are not seen by this object.
		this.state = world.getBlockState(this.pos);
		this.block = this.state.getBlock();
		this.face = mop.getDirection();
		this.vec = mop.getLocation();
	}

	@Override
	public String toString()
	{
		return "POS: " + this.pos
				+ " -State: " + this.state
				+ " -SideHit: " + this.face
				+ " -HitVec: " + this.vec;
	}
}
