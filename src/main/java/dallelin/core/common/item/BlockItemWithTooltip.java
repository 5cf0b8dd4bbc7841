/*
 * Block item whose tooltip lines come from a provider supplied at construction, or from a
 * key-based shortcut that builds a provider adding one translated line.
 */
package dallelin.core.common.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

import dallelin.core.SideExecutor;

public class BlockItemWithTooltip extends BlockItem
{
	private ITooltipProvider tooltipProvider;

	public BlockItemWithTooltip(Block block, Item.Properties builder, String tooltipKey)
	{ this(block, builder, generate(tooltipKey)); }

	private static Supplier<ITooltipProvider> generate(final String tooltipKey)
	{
		Component text = Component.translatable(tooltipKey);
		// The component is created once, and every provider built from this supplier adds that
		// same instance.
		return () -> (stack, world, tooltip, advanced) -> tooltip.add(text);
	}

	public BlockItemWithTooltip(Block block, Item.Properties builder, Supplier<ITooltipProvider> tooltipProvider)
	{
		super(block, builder);
		// The provider is created only when SideExecutor runs the nested supplier; until then the
		// field stays null and appendHoverText adds nothing.
		SideExecutor.runOnClient(() -> () -> this.tooltipProvider = tooltipProvider.get());
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag)
	{
		if (this.tooltipProvider != null)
		{
			this.tooltipProvider.build(stack, context, tooltip, flag);
		}
	}
}
