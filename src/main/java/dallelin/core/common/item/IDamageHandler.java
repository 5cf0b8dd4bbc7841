/*
 * Hook called with a stack, a damage amount, the server level and the owning player, returning an
 * int.
 */
package dallelin.core.common.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public interface IDamageHandler
{
	int onDamaged(ItemStack stack, int damage, ServerLevel level, ServerPlayer owner);
}
