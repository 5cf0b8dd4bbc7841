/*
 * Checks which block state an item would place, how a tool strips logs, and which item a picked
 * block yields, all without a level.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import dallelin.core.platform.NeoForgeCommonHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

class UseContextTest
{
	@Test
	void placementStateStrippingAndPickBlock()
	{
		// Every call below gets a null level, so each expected result must be reached without one.
		Level level = null;
		assertSame(Blocks.STONE.defaultBlockState(), UseContext.getBlockPlacementStateFor(new ItemStack(Items.STONE), level));
		// A block whose placement state is null, used to exercise the fallback.
		Block noPlacement = new Block(BlockBehaviour.Properties.of())
		{
			@Override
			public BlockState getStateForPlacement(BlockPlaceContext context)
			{
				return null;
			}
		};
		// When placement yields null, the block's default state is returned instead.
		assertSame(noPlacement.defaultBlockState(), UseContext.getBlockPlacementStateFor(new ItemStack(new BlockItem(noPlacement, new Item.Properties())), level));
		// An item that places no block gives the air state.
		assertSame(Blocks.AIR.defaultBlockState(), UseContext.getBlockPlacementStateFor(new ItemStack(Items.STICK), level));

		NeoForgeCommonHelper helper = new NeoForgeCommonHelper();
		// The processor maps a block to its stripped state, or to empty when the block cannot be
		// stripped.
		var strip = helper.getLogStrippingProcessor(Items.IRON_SWORD, level);
		assertEquals(Blocks.STRIPPED_OAK_LOG, strip.apply(Blocks.OAK_LOG).orElseThrow().getBlock());
		assertEquals(Optional.empty(), strip.apply(Blocks.STONE));
		// The log is turned onto its X axis, yet the pick still returns the plain oak log item, so
		// block state properties do not change the item.
		ItemStack pick = helper.getPickBlock(Blocks.OAK_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level, BlockPos.ZERO, null, null);
		assertSame(Items.OAK_LOG, pick.getItem());
	}
}
