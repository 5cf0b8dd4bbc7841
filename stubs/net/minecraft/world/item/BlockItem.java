// Stand-in for Minecraft's BlockItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The item of a block; using it on a block places its block. */
public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		this.block = block;
		Item.BY_BLOCK.putIfAbsent(block, this);
	}

	public Block getBlock()
	{
		return this.block;
	}

	/** The state the block would be placed in: what Block.getStateForPlacement gives (may be null). */
	protected BlockState getPlacementState(BlockPlaceContext context)
	{
		return this.getBlock().getStateForPlacement(context);
	}

	@Override
	public InteractionResult useOn(UseOnContext context)
	{
		return this.place(new BlockPlaceContext(context));
	}

	/**
	 * Puts the block's placement state into the level and takes one item (not from a creative
	 * player); FAIL when the spot is taken or the block gives no state.
	 */
	public InteractionResult place(BlockPlaceContext context)
	{
		if (!context.canPlace())
			return InteractionResult.FAIL;

		BlockState state = this.getPlacementState(context);

		if (state == null || !context.getLevel().setBlock(context.getClickedPos(), state, Block.UPDATE_ALL_IMMEDIATE))
			return InteractionResult.FAIL;

		Player player = context.getPlayer();

		if (player == null || !player.getAbilities().instabuild)
			context.getItemInHand().shrink(1);

		return InteractionResult.SUCCESS;
	}

	/** A block item is named after its block. */
	@Override
	public String getDescriptionId()
	{
		return this.block.getDescriptionId();
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag)
	{
		super.appendHoverText(stack, context, tooltip, flag);
	}
}
