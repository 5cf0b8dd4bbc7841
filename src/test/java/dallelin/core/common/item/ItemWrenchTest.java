/*
 * Drives a wrench against a real level in three stages. A plain log is turned by the wrench
 * itself. A block implementing IEnhancedRotation is asked to turn and is handed the use context. A
 * block whose state cannot change gives PASS and keeps the world as it was. A second test fills
 * one tooltip list across two hover calls: first with Shift up, then with Shift held through the
 * static key set in InputConstants.
 */
package dallelin.core.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import dallelin.core.common.block.IEnhancedRotation;

class ItemWrenchTest
{
	/**
	 * Records every rotate call as the pair (rotation, context) so the test can see what the
	 * wrench passed in, then turns the state the ordinary way.
	 */
	static class EnhancedLog extends RotatedPillarBlock implements IEnhancedRotation
	{
		final List<Object> calls = new ArrayList<>();
		EnhancedLog()
		{
			super(BlockBehaviour.Properties.of());
		}

		@Override
		public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation rotation, UseOnContext context)
		{
			calls.add(rotation);
			calls.add(context);
			return state.rotate(rotation);
		}
	}

	@Test
	void useOnRotatesThroughTheBlockAndPassesWhenNothingTurns()
	{
		Level level = new Level(false, Level.OVERWORLD);
		Player player = new Player(level, BlockPos.ZERO, 0, new GameProfile(UUID.randomUUID(), "P")) {};
		BlockPos pos = new BlockPos(0, 1, 0);
		ItemWrench wrench = new ItemWrench(new Item.Properties());
		// Built once and reused; each stage only swaps the block at pos, so every useOn call
		// targets the same position.
		UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));

		level.setBlock(pos, Blocks.OAK_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
		assertEquals(InteractionResult.SUCCESS, wrench.useOn(context));
		// X becoming Z shows a single quarter turn, since a pillar's axis swaps between X and Z on
		// any 90-degree rotation.
		assertEquals(Direction.Axis.Z, level.getBlockState(pos).getValue(RotatedPillarBlock.AXIS));

		EnhancedLog log = new EnhancedLog();
		level.setBlock(pos, log.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
		// With Shift held, the test expects the block's own rotate to be called with
		// COUNTERCLOCKWISE_90 and with the very same context object.
		player.setShiftKeyDown(true);
		assertEquals(InteractionResult.SUCCESS, wrench.useOn(context));
		assertEquals(List.of(Rotation.COUNTERCLOCKWISE_90, context), log.calls);

		BlockState stone = Blocks.STONE.defaultBlockState();
		level.setBlock(pos, stone, 3);
		// Stone has no rotation, so useOn must pass; assertSame checks that the identical state
		// object is still there, not just an equal one.
		assertEquals(InteractionResult.PASS, wrench.useOn(context));
		assertSame(stone, level.getBlockState(pos));
	}

	@Test
	void tooltipShowsTheShiftTextOnlyWhileShiftIsHeld()
	{
		ItemWrench wrench = new ItemWrench(new Item.Properties()).tooltip("tip.normal", "tip.shift");
		List<Component> tooltip = new ArrayList<>();
		try
		{
			wrench.appendHoverText(null, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
			// Shift is held only for the second call, and the finally releases it so that later
			// tests never see Shift down.
			InputConstants.setKeyDown(InputConstants.KEY_LSHIFT, true);
			wrench.appendHoverText(null, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		}
		finally
		{
			InputConstants.setKeyDown(InputConstants.KEY_LSHIFT, false);
		}
		// The list is shared by both calls, so this checks the order as well: normal text,
		// hold-Shift hint, then the Shift text. The hint is compared by its resolved string.
		assertEquals(List.of("tip.normal", Component.translatable("info.dallelin.holdshift").getString(), "tip.shift"), tooltip.stream().map(Component::getString).toList());
	}
}
