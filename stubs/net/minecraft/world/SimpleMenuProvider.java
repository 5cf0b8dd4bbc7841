// Stand-in for Minecraft's SimpleMenuProvider (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

public record SimpleMenuProvider(MenuConstructor menuConstructor, Component title) implements MenuProvider
{
	@Override
	public Component getDisplayName()
	{
		return this.title;
	}

	@Override
	public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player)
	{
		return this.menuConstructor.createMenu(containerId, playerInventory, player);
	}
}
