// Stand-in for Minecraft's ItemLike (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike
{
	Item asItem();
}
