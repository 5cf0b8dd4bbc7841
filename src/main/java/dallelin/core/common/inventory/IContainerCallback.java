/*
 * Hooks that InventoryInternal calls on open, close and every change, passing its owner, which may
 * be null.
 */
package dallelin.core.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IContainerCallback
{
	/**
	 * Receives the inventory's own validity check as original; its result replaces that check in
	 * stillValid.
	 */
	public boolean canInteractWith(final BlockEntity owner, final Container inventory, final Player player, final boolean original);

	public default void onContainerOpen(final BlockEntity owner, final Container inventory, final Player player) {}

	public default void onContainerClosed(final BlockEntity owner, final Container inventory, final Player player) {}

	public default void onInventoryChange(final BlockEntity owner, final Container inventory) {}
}
