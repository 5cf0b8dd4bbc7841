// Stand-in for Minecraft's BlockPlaceContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext
{
	/**
	 * This stub's getClickedPos gives the hit block, while vanilla gives the neighbouring
	 * placement position unless the hit block is replaceable.
	 */
	public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult)
	{
		super(level, player, hand, itemStack, hitResult);
	}
}
