// Stand-in for Minecraft's MenuConstructor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public interface MenuConstructor
{
	AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player);
}
