// Stand-in for Minecraft's DyedItemColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb, boolean showInTooltip)
{
}
