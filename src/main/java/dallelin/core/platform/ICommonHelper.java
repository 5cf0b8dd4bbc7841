/*
 * Declares gameplay hooks whose handling differs by mod loader: critical hits, pick-block stacks,
 * rotation, log stripping and opening menus. The Player overloads of openMenu are defaults that
 * forward to the ServerPlayer overloads, which each implementation must supply.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuConstructor;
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

import org.jetbrains.annotations.Nullable;

import dallelin.core.common.inventory.MenuProviderWithData;

public interface ICommonHelper
{
	/**
	 * Empty means no critical hit, and a present value is the damage multiplier; the default
	 * always reports none.
	 */
	default Optional<Float> getCriticalHit(Player player, Entity target, boolean vanillaCritChance, float vanillaDamageModifier) { return Optional.empty(); }

	ItemStack getPickBlock(BlockState state, LevelReader level, BlockPos pos, Player player, HitResult hitresult);

	BlockState rotate(BlockState state, LevelAccessor level, BlockPos worldPosition, Rotation toRotation, @Nullable UseOnContext context);

	/**
	 * The returned function maps a log block to its stripped state, or to empty when it has none
	 * for this axe.
	 */
	Function<Block, Optional<BlockState>> getLogStrippingProcessor(Item axeItem, Level level);

	/**
	 * Menus open only for a ServerPlayer; for any other player, such as a client-side one, nothing
	 * happens and the result is empty.
	 */
	default OptionalInt openMenu(Player player, Component title, MenuConstructor constructor, Consumer<FriendlyByteBuf> extraDataWriter)
	{
		return player instanceof ServerPlayer serverPlayer ? this.openMenu(serverPlayer, title, constructor, extraDataWriter) : OptionalInt.empty();
	}

	default OptionalInt openMenu(Player player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter)
	{
		return player instanceof ServerPlayer serverPlayer ? openMenu(serverPlayer, provider, extraDataWriter) : OptionalInt.empty();
	}

	default OptionalInt openMenu(Player player, MenuProviderWithData provider)
	{
		// The provider writes its own extra data through its write method, so callers pass only
		// the provider.
		return player instanceof ServerPlayer serverPlayer ? openMenu(serverPlayer, provider, provider::write) : OptionalInt.empty();
	}

	/**
	 * When present, the result is the id of the opened container.
	 */
	OptionalInt openMenu(ServerPlayer player, Component title, MenuConstructor constructor, Consumer<FriendlyByteBuf> extraDataWriter);

	OptionalInt openMenu(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter);
}
