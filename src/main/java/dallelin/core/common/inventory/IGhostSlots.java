/*
 * Marker interface whose nested slot is an ordinary Slot that reports every pickup as disallowed,
 * while placement keeps Slot's default behaviour.
 */
package dallelin.core.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public interface IGhostSlots
{
	public static class SlotGhost extends Slot implements IGhostSlots
	{
		public SlotGhost(Container inventory, int id, int x, int y)
		{
			super(inventory, id, x, y);
		}

		@Override
		public boolean mayPickup(Player player)
		{
			return false;
		}
	}
}
