/*
 * Wrench that rotates the clicked block through the platform service: clockwise normally and
 * counterclockwise while sneaking. Its tooltip is either a provider set directly or one built
 * lazily on the client from a normal and a shift translation key. The builder-style tooltip
 * methods return this so they can be chained when the item is created.
 */
package dallelin.core.common.item;

import com.google.common.base.Strings;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.core.SideExecutor;
import dallelin.core.client.ClientStringUtil;
import dallelin.core.platform.Services;

public class ItemWrench extends TieredItem
{
	private ITooltipProvider tooltipProvider;
	/**
	 * Index 0 holds the normal tooltip key and index 1 the key shown while shift is held.
	 */
	private final String[] tooltipStrings = new String[] { null, null };

	public ItemWrench(Properties properties)
	{
		super(Tiers.IRON, properties);
	}

	public ItemWrench(Tier tier, Properties properties)
	{
		super(tier, properties);
	}

	public ItemWrench tooltip(ITooltipProvider tooltipProvider)
	{
		this.tooltipProvider = tooltipProvider;
		return this;
	}

	/**
	 * Only stores the keys; the provider is built on the first tooltip request on the client.
	 */
	public ItemWrench tooltip(String normal, String shift)
	{
		tooltipStrings[0] = normal;
		tooltipStrings[1] = shift;
		return this;
	}

	@Override
	public InteractionResult useOn(UseOnContext context)
	{
		Player player = context.getPlayer();
		// With no player, for example when something other than a player uses the item, it rotates
		// clockwise.
		Rotation direction = player != null && player.isShiftKeyDown() ? Rotation.COUNTERCLOCKWISE_90 : Rotation.CLOCKWISE_90;
		Level world = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = world.getBlockState(pos);
		BlockState result = Services.COMMON.rotate(state, world, pos, direction, context);

		if (player != null) player.swing(context.getHand());
		// An identical state object means nothing rotated, so the use passes to other handlers.
		if (result != state)
		{
			// The service may already have placed the new state; it is only set again when the
			// world still differs.
			if (result != world.getBlockState(pos))
				world.setBlock(pos, result, Block.UPDATE_ALL_IMMEDIATE);
			// The rotated block gets a neighbor update at its own position so it can react to its
			// new orientation.
			result.handleNeighborChanged(world, pos, result.getBlock(), pos, false);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag)
	{
		// Building happens once on the client; after that tooltipProvider is set and this step is
		// skipped.
		if (tooltipProvider == null && SideExecutor.isClient() && (tooltipStrings[0] != null || tooltipStrings[1] != null))
			generateTooltipProvider();
		if (tooltipProvider != null) tooltipProvider.build(stack, context, tooltip, flag);
	}

	private void generateTooltipProvider()
	{
		boolean hasNormal = !Strings.isNullOrEmpty(tooltipStrings[0]);
		boolean hasShift = !Strings.isNullOrEmpty(tooltipStrings[1]);
		if (hasNormal || hasShift)
		{
			tooltip((stack, world, tooltip, advanced) -> {
				// With shift held only the shift text shows. Otherwise the normal text shows,
				// followed by a hint line when shift text exists.
				if (hasShift && Screen.hasShiftDown())
					ClientStringUtil.translateAndSplitTooltip(tooltipStrings[1], tooltip);
				else
				{
					if (hasNormal) ClientStringUtil.translateAndSplitTooltip(tooltipStrings[0], tooltip);
					if (hasShift) tooltip.add(Component.translatable("info.dallelin.holdshift"));
				}
			});
		}
	}
}
