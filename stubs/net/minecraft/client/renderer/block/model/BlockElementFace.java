// Stand-in for Minecraft's BlockElementFace (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;

/**
 * Minecraft's face also carries its own UVs; here every face spans the whole sprite.
 */
public record BlockElementFace(Direction cullForDirection, int tintIndex, String texture)
{
}
