// Stand-in for Minecraft's MenuProvider (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor
{
	Component getDisplayName();
}
