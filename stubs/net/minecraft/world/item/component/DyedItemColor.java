// Stand-in for Minecraft's DyedItemColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.component;

/** The colour a stack was dyed (0xRRGGBB) and whether its tooltip shows it. */
public record DyedItemColor(int rgb, boolean showInTooltip)
{
}
