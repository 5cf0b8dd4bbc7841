// Stand-in for Minecraft's BlockElementFace (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;

/**
 * One face of an element: the side it is culled with, its tint, its texture name ("#ref" or a
 * location) and its UVs.
 */
public class BlockElementFace
{
	public static final int NO_TINT = -1;

	@Nullable
	public final Direction cullForDirection;
	public final int tintIndex;
	public final String texture;
	public final BlockFaceUV uv;

	public BlockElementFace(@Nullable Direction cullForDirection, int tintIndex, String texture, BlockFaceUV uv)
	{
		this.cullForDirection = cullForDirection;
		this.tintIndex = tintIndex;
		this.texture = texture;
		this.uv = uv;
	}
}
