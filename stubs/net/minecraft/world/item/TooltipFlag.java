// Stand-in for Minecraft's TooltipFlag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

public interface TooltipFlag
{
	TooltipFlag NORMAL = () -> false;

	boolean isAdvanced();
}
