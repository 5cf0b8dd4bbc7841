/*
 * Callback that adds tooltip lines for a stack to the given list, using the tooltip context and
 * flag.
 */
package dallelin.core.common.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public interface ITooltipProvider
{
	void build(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag);
}
