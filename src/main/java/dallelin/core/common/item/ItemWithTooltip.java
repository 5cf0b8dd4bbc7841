/*
 * Item whose tooltip comes from an ITooltipProvider created only on the client, either from a
 * supplier or from one translation key.
 */
package dallelin.core.common.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import dallelin.core.SideExecutor;

public class ItemWithTooltip extends Item
{
	private ITooltipProvider tooltipProvider;

	public ItemWithTooltip(Properties properties, String tooltipKey)
	{
		this(properties, generate(tooltipKey));
	}

	/**
	 * The translatable component is built once and shared. The returned provider adds it as a
	 * single tooltip line.
	 */
	private static Supplier<ITooltipProvider> generate(String tooltipKey)
	{
		Component text = Component.translatable(tooltipKey);
		return () -> (stack, world, tooltip, advanced) -> tooltip.add(text);
	}

	public ItemWithTooltip(Properties properties, Supplier<ITooltipProvider> tooltipProvider)
	{
		super(properties);
		// The supplier only runs on the client, so on the server tooltipProvider stays null.
		SideExecutor.runOnClient(() -> () -> this.tooltipProvider = tooltipProvider.get());
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag)
	{
		if (tooltipProvider != null) tooltipProvider.build(stack, context, tooltip, flag);
	}
}
