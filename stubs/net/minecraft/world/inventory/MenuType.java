// Stand-in for Minecraft's MenuType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu>
{
	private final MenuSupplier<T> constructor;

	/** Host-only: a menu type that builds its (client side) menus with the given supplier. */
	public MenuType(MenuSupplier<T> constructor)
	{
		this.constructor = constructor;
	}

	public T create(int containerId, Inventory playerInventory)
	{
		return this.constructor.create(containerId, playerInventory);
	}

	@FunctionalInterface
	public interface MenuSupplier<T extends AbstractContainerMenu>
	{
		T create(int containerId, Inventory playerInventory);
	}
}
