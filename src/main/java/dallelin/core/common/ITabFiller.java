/*
 * Lets an implementer add its own entries to a creative tab.
 */
package dallelin.core.common;

import net.minecraft.world.item.CreativeModeTab;

public interface ITabFiller
{
	void fillCreativeTab(CreativeModeTab.Output output, CreativeModeTab.ItemDisplayParameters parameters);
}
