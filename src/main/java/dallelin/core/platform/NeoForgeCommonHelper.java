/*
 * Implements the gameplay hooks on NeoForge by delegating to its hooks and extended block methods.
 * Critical hits come from NeoForge's critical hit event. Rotation prefers a block's own
 * IEnhancedRotation. Log stripping asks NeoForge's axe-strip ability before the vanilla table.
 * Menu opening picks between ServerPlayer's plain and extra-data overloads.
 */
package dallelin.core.platform;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.CommonHooks;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

import dallelin.core.common.UseContext;
import dallelin.core.common.block.IEnhancedRotation;

public class NeoForgeCommonHelper implements ICommonHelper
{
	@Override
	public Optional<Float> getCriticalHit(Player player, Entity target, boolean vanillaCritChance, float vanillaDamageModifier)
	{
		CriticalHitEvent critEvent = CommonHooks.fireCriticalHit(player, target, vanillaCritChance, vanillaDamageModifier);
		// Event listeners may change both whether the hit is critical and its multiplier, so only
		// the event's final state is read.
		return critEvent.isCriticalHit() ? Optional.of(critEvent.getDamageMultiplier()) : Optional.empty();
	}

	@Override
	public ItemStack getPickBlock(BlockState state, LevelReader level, BlockPos pos, Player player, HitResult hitresult)
	{
		return state.getCloneItemStack(hitresult, level, pos, player);
	}

	@Override
	public BlockState rotate(BlockState state, LevelAccessor level, BlockPos worldPosition, Rotation toRotation, UseOnContext context)
	{
		// Blocks implementing IEnhancedRotation get the use context; others use the level-aware
		// rotate, which takes no context.
		return state.getBlock() instanceof IEnhancedRotation iEnhancedRot ? iEnhancedRot.rotate(state, level, worldPosition, toRotation, context) : state.rotate(level, worldPosition, toRotation);
	}

	@Override
	public Function<Block, Optional<BlockState>> getLogStrippingProcessor(Item axeItem, final Level level)
	{
		// One context, with no player and a new stack of the given axe, is built here and shared
		// by every call of the returned function.
		UseOnContext context = new UseContext(level, null, new ItemStack(axeItem));

		return unstripped ->
		{
			// The final true asks for a simulated result, so the check changes nothing in the
			// level.
			BlockState result = unstripped.defaultBlockState().getToolModifiedState(context, ItemAbilities.AXE_STRIP, true);

			if(result == null)
			{
				// Falls back to the vanilla stripping table when NeoForge reports no result.
				result = AxeItem.getAxeStrippingState(unstripped.defaultBlockState());
			}

			// Empty when neither source knows a stripped form of the block.
			return Optional.ofNullable(result);
		};
	}

	@Override
	public OptionalInt openMenu(ServerPlayer player, Component title, MenuConstructor constructor, Consumer<FriendlyByteBuf> extraDataWriter)
	{
		// Wraps the constructor and title in a SimpleMenuProvider so both overloads share one
		// path.
		return openMenu(player, new SimpleMenuProvider(constructor, title), extraDataWriter);
	}

	@Override
	public OptionalInt openMenu(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter)
	{
		// With no extra data writer the plain openMenu is used and no extra data is sent to the
		// client.
		if (extraDataWriter == null)
		{
			return player.openMenu(provider);
		}
		else
		{
			return player.openMenu(provider, extraDataWriter::accept);
		}
	}
}
