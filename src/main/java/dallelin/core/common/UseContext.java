/*
 * Builds block-placement contexts without a real click, and uses them to ask a block item which
 * state it would place. The short constructors fill in the main hand and a hit result built by
 * Helpers.fakeMOP for (0,1,0) facing down. The getBlockPlacementStateFor overloads all end in the
 * three-argument form, which wraps the stack in such a context and falls back to simpler states
 * when that fails. The nested Item type is the matching UseOnContext for item use.
 */
package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UseContext extends BlockPlaceContext
{
	public UseContext(@NotNull Player player, final @NotNull ItemStack stack)
	{
		this(player, stack, Helpers.fakeMOP(new BlockPos(0, 1, 0), Direction.DOWN));
	}

	public UseContext(@NotNull Player player, @NotNull ItemStack stack, @NotNull BlockHitResult rayTraceResult)
	{
		// The level comes from the player, and the hand is always the main hand here.
		super(player.level(), player, InteractionHand.MAIN_HAND, stack, rayTraceResult);
	}

	public UseContext(Level world, final @Nullable Player player, final ItemStack stack)
	{
		this(world, player, InteractionHand.MAIN_HAND, stack, Helpers.fakeMOP(new BlockPos(0, 1, 0), Direction.DOWN));
	}

	public UseContext(Level world, final @Nullable Player player, final InteractionHand hand, final ItemStack stack, final BlockHitResult rayTraceResult)
	{
		super(world, player, hand, stack, rayTraceResult);
	}

	public static BlockState getBlockPlacementStateFor(final @NotNull ItemStack stack, final @NotNull Player player)
	{
		return getBlockPlacementStateFor(stack, player, player.level());
	}

	public static BlockState getBlockPlacementStateFor(final @NotNull ItemStack stack, final Level world)
	{
		return getBlockPlacementStateFor(stack, null, world);
	}

	/**
	 * A null player is allowed and passed into the context. Non-block items fail the BlockItem
	 * cast, which the catch absorbs, so they yield air. A block whose placement query throws or
	 * returns null yields its default state instead.
	 */
	public static BlockState getBlockPlacementStateFor(final @NotNull ItemStack stack, final @Nullable Player player, final Level world)
	{
		Block block = null;
		BlockState state = null;

		try
		{
			block = ((BlockItem) stack.getItem()).getBlock();
			state = block.getStateForPlacement(new UseContext(world, player, stack));
		}
		catch(Exception e) {}

		if(state == null && block != null)
			state = block.defaultBlockState();

		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	public static class Item extends UseOnContext
	{
		public Item(@NotNull Player entity, InteractionHand hand, BlockHitResult traceResult)
		{
			super(entity, hand, traceResult);
		}

		public Item(Level world, @Nullable Player entity, InteractionHand hand, @NotNull ItemStack stack, BlockHitResult traceResult)
		{
			super(world, entity, hand, stack, traceResult);
		}
	}
}
