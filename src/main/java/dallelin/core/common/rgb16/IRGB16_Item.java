package dallelin.core.common.rgb16;

import net.minecraft.world.item.ItemStack;

/**
 * An item coloured with a 16 bit RGB value, which a water cauldron can wash off.
 */
public interface IRGB16_Item
{
	/**
	 * Whether this stack may be washed in a water cauldron.
	 */
	boolean enableDyeRecipe(ItemStack stack);
}
