// Stand-in for Minecraft's CreativeModeTab (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;

public class CreativeModeTab
{
	public record ItemDisplayParameters(boolean hasPermissions, HolderLookup.Provider holders)
	{
	}

	public interface Output
	{
		void accept(ItemStack stack);
	}
}
