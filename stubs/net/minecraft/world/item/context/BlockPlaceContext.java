// Stand-in for Minecraft's BlockPlaceContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A click that places a block: the block goes into the clicked position when that holds air,
 * otherwise next to it on the clicked face.
 */
public class BlockPlaceContext extends UseOnContext
{
	public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult)
	{
		super(level, player, hand, itemStack, hitResult);
	}

	public BlockPlaceContext(UseOnContext context)
	{
		this(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
	}

	/** Whether the clicked position itself is replaced (it holds air). */
	public boolean replacingClickedOnBlock()
	{
		Level level = this.getLevel();
		return level != null && level.getBlockState(this.getHitResult().getBlockPos()).isAir();
	}

	@Override
	public BlockPos getClickedPos()
	{
		BlockPos clicked = this.getHitResult().getBlockPos();
		return this.replacingClickedOnBlock() ? clicked : clicked.relative(this.getClickedFace());
	}

	/** Whether the position a block would go into holds air. */
	public boolean canPlace()
	{
		Level level = this.getLevel();
		return level != null && level.getBlockState(this.getClickedPos()).isAir();
	}
}
