// Stand-in for Minecraft's CreativeModeTab (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.ItemLike;

/** Only the types a tab filler is handed are stood in for. */
public class CreativeModeTab
{
	public record ItemDisplayParameters(boolean hasPermissions, HolderLookup.Provider holders)
	{
	}

	@FunctionalInterface
	public interface Output
	{
		void accept(ItemStack stack);

		default void accept(ItemLike item)
		{
			this.accept(new ItemStack(item));
		}
	}
}
